/*
 * Holds two integer flags, is_password and is_pay_password, both 0 unless assigned.
 */
package com.ixsavio.frame.wallet.bean;

import java.io.Serializable;

public class PasswordStatus implements Serializable {
    public int is_password;
    public int is_pay_password;
}
