package com.ixsavio.frame.bean;

/**
 * @des 消息未读数量
 */
public class MessageNumBean {
}
