/*
 * Declares a concrete subclass of the empty ImageBaseBean that adds no members.
 */
package com.ixsavio.frame.ui.bonus.bean;

public class ImageBean extends ImageBaseBean {
}
