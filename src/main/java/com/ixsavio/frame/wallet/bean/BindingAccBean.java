package com.ixsavio.frame.wallet.bean;

import java.io.Serializable;

/**
 * Bound withdrawal accounts (old wallet).
 */
public class BindingAccBean implements Serializable {

}
