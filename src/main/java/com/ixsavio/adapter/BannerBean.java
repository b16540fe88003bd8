/*
 * Minimal banner item contract: subclasses supply just the image address to display.
 */
package com.ixsavio.adapter;

public abstract class BannerBean {

    public abstract String imageUrl();
}
