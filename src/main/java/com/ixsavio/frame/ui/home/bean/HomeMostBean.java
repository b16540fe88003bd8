/*
 * Empty placeholder type with no fields or methods, carrying no data.
 */
package com.ixsavio.frame.ui.home.bean;

public class HomeMostBean {
}
