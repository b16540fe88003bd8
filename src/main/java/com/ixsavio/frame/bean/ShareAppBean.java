package com.ixsavio.frame.bean;

/**
 * @des 分享app 链接
 */
public class ShareAppBean {
}
