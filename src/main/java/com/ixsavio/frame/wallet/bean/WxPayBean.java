package com.ixsavio.frame.wallet.bean;

import java.io.Serializable;

/**
 * WeChat Pay order parameters (old wallet).
 */
public class WxPayBean implements Serializable {

}
