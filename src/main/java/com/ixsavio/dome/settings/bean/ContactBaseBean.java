/*
 * Abstract row model read by ContactUsAdapter: a logo resource, a title, contact text and whether
 * the call control shows.
 */
package com.ixsavio.dome.settings.bean;

public abstract class ContactBaseBean {
    public abstract int logoID();

    public abstract String contactTitle();

    public abstract String contactWay();

    public abstract boolean isShowCall();
}
