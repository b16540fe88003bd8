/*
 * Concrete ContactBaseBean backed by plain fields. It maps logoID, contactTitle, contactWay and
 * isShowCall onto getLogo, getTitle, getWay and isPhone.
 */
package com.ixsavio.dome.settings.bean;

public class ContactBean extends ContactBaseBean{

    /**
     * Drives isShowCall: when true, ContactUsAdapter shows the call control and hides copy.
     */
    private boolean isPhone;
    private String title;
    private String way;
    private int logo;

    /**
     * The constructor stores title and way as given, including null. The getters still return ""
     * in place of null.
     */
    public ContactBean(boolean isPhone, String title, String way,int logo) {
        this.isPhone = isPhone;
        this.title = title;
        this.way = way;
        this.logo = logo;
    }

    public boolean isPhone() {
        return isPhone;
    }

    public void setPhone(boolean phone) {
        isPhone = phone;
    }

    public String getTitle() {
        // Returns "" for null, so ContactUsAdapter never passes null text to the view.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getWay() {
        return way == null ? "" : way;
    }

    public void setWay(String way) {
        this.way = way == null ? "" : way;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    @Override
    public int logoID() {
        return getLogo();
    }

    @Override
    public boolean isShowCall() {
        return isPhone();
    }

    @Override
    public String contactTitle() {
        return getTitle();
    }

    @Override
    public String contactWay() {
        return getWay();
    }
}
