/*
 * Declares no fields or methods, so only the type itself is available.
 */
package com.ixsavio.frame.wallet.bean;

public class AccountBalanceBean {
}
