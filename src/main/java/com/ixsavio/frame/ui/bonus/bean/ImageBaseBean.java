/*
 * Declares an empty abstract base class; only subclasses such as ImageBean can be instantiated.
 */
package com.ixsavio.frame.ui.bonus.bean;

public abstract class ImageBaseBean {
}
