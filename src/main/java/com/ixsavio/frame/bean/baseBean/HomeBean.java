/*
 * Empty class with no fields or methods beyond those of Object.
 */
package com.ixsavio.frame.bean.baseBean;

public class HomeBean {

}
