/*
 * Declares an empty class with no fields or methods, not marked Serializable.
 */
package com.ixsavio.frame.ui.bonus.bean;

public class CustomerServiceBaseBean {
}
