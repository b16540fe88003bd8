/*
 * Declares an empty class with no fields or methods.
 */
package com.ixsavio.frame.ui.video.bean;

public class VideoPlayBean {
}
