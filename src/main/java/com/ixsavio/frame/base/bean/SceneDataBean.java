/*
 * Holds the per-scene counters and video id that DialogConditionBean parses from its sceneData
 * JSON with Gson. Gson matches JSON keys to these field names, so renaming a field changes which
 * key it reads. Every counter is a boxed Integer, so a key missing from the JSON stays null rather
 * than 0, and callers must null-check before comparing or doing arithmetic. Only getVideoId turns
 * null into "".
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

// 场景数据对象
public class SceneDataBean implements Serializable {
    /**
     * A null here means the key was absent, which is not the same as a count of 0. Unboxing it
     * unchecked, for example in getOpenCount() > 2, throws NullPointerException.
     */
    private Integer openCount;               // 页面打开次数(解锁窗口打开次数)
    private Integer stayDuration;            // 停留时长（秒）(解锁窗口退出次数)
    private Integer exitCount;               // 退出按钮点击次数

    /**
     * The setter stores null as given; only the getter maps it to "", so toString can still print
     * null.
     */
    private String videoId;                  // 视频ID
    private Integer watchedEpisodes;         // 已观看至第n集
    private Integer completedEpisodes;       // 已完结至第n集(分享解锁窗口解锁次数)

    private Integer adUnlockCount;           // 广告解锁次数(短剧解锁进入次数)
    private Integer adExitCount;             // 广告解锁关闭次数(短剧解锁完成次数)
    private Integer scrollCount;             // 流滑动次数(流开启次数)
    private Integer watchDuration;           // 已观看时长（秒）
    private Integer startCount;              // 首页会员弹窗-开始测试统计
    private Integer rewardStayDuration;      // 奖励弹窗停留时长（秒）

    public Integer getOpenCount() {
        return openCount;
    }

    public void setOpenCount(Integer openCount) {
        this.openCount = openCount;
    }

    public Integer getStayDuration() {
        return stayDuration;
    }

    public void setStayDuration(Integer stayDuration) {
        this.stayDuration = stayDuration;
    }

    public Integer getExitCount() {
        return exitCount;
    }

    public void setExitCount(Integer exitCount) {
        this.exitCount = exitCount;
    }

    /**
     * Never returns null, so "v1".equals(getVideoId()) and isEmpty() checks need no guard.
     */
    public String getVideoId() {
        return videoId == null ? "" : videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Integer getWatchedEpisodes() {
        return watchedEpisodes;
    }

    public void setWatchedEpisodes(Integer watchedEpisodes) {
        this.watchedEpisodes = watchedEpisodes;
    }

    public Integer getCompletedEpisodes() {
        return completedEpisodes;
    }

    public void setCompletedEpisodes(Integer completedEpisodes) {
        this.completedEpisodes = completedEpisodes;
    }

    public Integer getAdUnlockCount() {
        return adUnlockCount;
    }

    public void setAdUnlockCount(Integer adUnlockCount) {
        this.adUnlockCount = adUnlockCount;
    }

    public Integer getAdExitCount() {
        return adExitCount;
    }

    public void setAdExitCount(Integer adExitCount) {
        this.adExitCount = adExitCount;
    }

    public Integer getScrollCount() {
        return scrollCount;
    }

    public void setScrollCount(Integer scrollCount) {
        this.scrollCount = scrollCount;
    }

    public Integer getWatchDuration() {
        return watchDuration;
    }

    public void setWatchDuration(Integer watchDuration) {
        this.watchDuration = watchDuration;
    }

    public Integer getStartCount() {
        return startCount;
    }

    public void setStartCount(Integer startCount) {
        this.startCount = startCount;
    }

    public Integer getRewardStayDuration() {
        return rewardStayDuration;
    }

    public void setRewardStayDuration(Integer rewardStayDuration) {
        this.rewardStayDuration = rewardStayDuration;
    }


    /**
     * Prints the raw fields, so an absent counter or videoId shows as "null" even where the getter
     * returns "".
     */
    @Override
    public String toString() {
        return "SceneDataBean{" +
                "openCount=" + openCount +
                ", stayDuration=" + stayDuration +
                ", exitCount=" + exitCount +
                ", videoId='" + videoId + '\'' +
                ", watchedEpisodes=" + watchedEpisodes +
                ", completedEpisodes=" + completedEpisodes +
                ", adUnlockCount=" + adUnlockCount +
                ", adExitCount=" + adExitCount +
                ", scrollCount=" + scrollCount +
                ", watchDuration=" + watchDuration +
                ", startCount=" + startCount +
                ", rewardStayDuration=" + rewardStayDuration +
                '}';
    }
}
