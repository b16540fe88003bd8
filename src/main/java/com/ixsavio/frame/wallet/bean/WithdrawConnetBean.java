/*
 * Three public string fields, name, status and content, each null when unset.
 */
package com.ixsavio.frame.wallet.bean;

import java.io.Serializable;

public class WithdrawConnetBean implements Serializable {

    public String name;
    public String status;
    public String content;


}
