package com.torvobex;

/** This module has no layouts here, so its mapper is the empty one com.chad.library has. */
public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
