/*
 * Carries one release record and answers the BaseVersionBean questions from it: the release notes,
 * the download link, whether the release is newer than the installed app, and whether it must be
 * installed. The newer-than check compares the numeric versionCode with the installed app's
 * version code from AppUtils. The forced check looks for the string "1" in compulsoryUp.
 */
package com.ixsavio.frame.base.bean;

import com.blankj.utilcode.util.AppUtils;

import java.io.Serializable;

public class VersionInfoBean extends BaseVersionBean implements Serializable {

    private String id;
    private String appType;
    private String upNotes;
    private String upHeSize;
    private String upUrlType;
    private String upUrl;
    private String versionName;
    private String versionCode;
    private String upType;
    private String compulsoryUp;//1强制更新
    /**
     * Typed as Object, so these two fields hold whatever value the deserializer produces, and
     * callers must check or cast before use.
     */
    private Object planUpType;
    private Object planUpTime;
    private String downloadUrl;
    private String createTime;
    private String remark;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getUpNotes() {
        return upNotes;
    }

    public void setUpNotes(String upNotes) {
        this.upNotes = upNotes;
    }

    public String getUpHeSize() {
        return upHeSize;
    }

    public void setUpHeSize(String upHeSize) {
        this.upHeSize = upHeSize;
    }

    public String getUpUrlType() {
        return upUrlType;
    }

    public void setUpUrlType(String upUrlType) {
        this.upUrlType = upUrlType;
    }

    public String getUpUrl() {
        return upUrl;
    }

    public void setUpUrl(String upUrl) {
        this.upUrl = upUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpType() {
        return upType;
    }

    public void setUpType(String upType) {
        this.upType = upType;
    }

    public String getCompulsoryUp() {
        return compulsoryUp;
    }

    public void setCompulsoryUp(String compulsoryUp) {
        this.compulsoryUp = compulsoryUp;
    }

    public Object getPlanUpType() {
        return planUpType;
    }

    public void setPlanUpType(Object planUpType) {
        this.planUpType = planUpType;
    }

    public Object getPlanUpTime() {
        return planUpTime;
    }

    public void setPlanUpTime(Object planUpTime) {
        this.planUpTime = planUpTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String versionContent() {
        // The release notes come straight from upNotes and may be null.
        return getUpNotes();
    }

    @Override
    public boolean isUpdateVersion() {
        // Parses versionCode as an int and returns true only when it is strictly greater than the
        // installed code: "12" against an installed 11 gives true, while "11" gives false. A null
        // or non-numeric versionCode makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(getVersionCode()) > AppUtils.getAppVersionCode();
    }

    @Override
    public boolean isCompulsionVersion() {
        // Only the exact string "1" counts, so null, "0" or " 1" all give false, and calling
        // equals on the literal avoids a NullPointerException when the field is null.
        return "1".equals(getCompulsoryUp());
    }

    @Override
    public String versionURL() {
        // Returns downloadUrl, not upUrl, as the link.
        return getDownloadUrl();
    }
}
