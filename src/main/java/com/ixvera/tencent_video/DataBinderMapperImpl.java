package com.ixvera.tencent_video;

/** This module has no layouts here, so its mapper is the empty one com.chad.library has. */
public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
