package com.ixsavio.frame.ui.video.bean;

/**
 * Row type of IMessageAttentionView.setDataList; no caller reads a field.
 */
public class MessageAttentionBean {
}
