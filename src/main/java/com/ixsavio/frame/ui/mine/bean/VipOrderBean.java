package com.ixsavio.frame.ui.mine.bean;

/**
 * Answer of the server-side order/pay calls of MinePresenter; no caller reads a field.
 */
public class VipOrderBean {
}
