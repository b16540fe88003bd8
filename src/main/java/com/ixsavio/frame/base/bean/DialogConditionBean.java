/*
 * Describes one popup rule: trigger thresholds, reward amounts, status and type codes,
 * per-language titles and image links, a link target and a JSON sceneData string. sceneData is
 * parsed lazily with Gson into a SceneDataBean, which is cached in sceneDataBean. setSceneData
 * drops that cache, while setSceneDataBean and setSceneDataBeanFromJson write the cache without
 * touching sceneData. The language helpers pick a title or image field by exact language code and
 * otherwise use the default field. getSceneName and getTypeName turn the scene and type codes into
 * fixed labels.
 */
package com.ixsavio.frame.base.bean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;

/**
 * 弹窗的触发条件
 */
public class DialogConditionBean implements Serializable {

    /**
     * 指定活跃天数
     */
    private Integer activeDays;

    /**
     * 指定活跃总数
     */
    private Integer activeSum;


    /**
     * 按钮-倒计时
     */
    private String countdown;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 赠送VIP天数
     */
    private Integer giveVipCount;
    /**
     * A boxed Long with no default, so it stays null until set; unboxing it unchecked throws
     * NullPointerException.
     */
    private Long id;
    /**
     * 弹窗-跳转-宣传图
     */
    private String imgUrl;

    /**
     * 弹窗-跳转-宣传图 ---英文
     */
    private String imgUrlEn;

    /**
     * 弹窗-跳转-宣传图 ---葡萄牙语
     */
    private String imgUrlPt;
    /**
     * 弹窗-跳转-宣传图 ---西语
     */
    private String imgUrlEs;

    /**
     * 弹窗-跳转-宣传图 ---日文
     */
    private String imgUrlJa;

    /**
     * 弹窗-跳转-宣传图 ---印尼语
     */

    private String imgUrlId;
    /**
     * 是否删除
     */
    private Boolean isDeleted;
    /**
     * 累计弹窗次数
     */
    private Integer popCount;

    /**
     * 指定使用场景
     */
    private Integer scene;

    /**
     * sceneData json
     */
    private String sceneData;

    /**
     * 1开启,2关闭
     */
    private Integer status;
    /**
     * 标题 English 中文
     */
    private String title;
    /**
     * 英文标题
     */
    private String titleEn;
    /**
     * 日文标题
     */
    private String titleJa;
    /**
     * 印尼标题
     */
    private String titleId;
    /**
     * 葡萄牙标题
     */
    private String titlePt;
    /**
     * 西语标题
     */
    private String titleEs;

    /**
     * 链接类型（枚举）; 1. 充值页面 2. 指定链接 3. 停留当前页面
     */
    private Integer linkType;
    /**
     * 跳转链接
     */
    private String linkUrl;

    /**
     * 1.会员弹窗 2.金币弹窗 3.内容跳转
     */
    private Integer type;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 指定用户活跃天数
     */
    private Integer userActive;
    /**
     * 指定用户金币数
     */
    private Integer userCoins;
    /**
     * 指定用户VIP天数
     */
    private Integer userVip;

    /**
     * 赠送金币
     */
    private Integer giveCoinsCount;

    /**
     * 安卓代充产品Id
     */
    private String androidVipProductId;

    /**
     * 视频ID
     */
    private String videoId;

    /**
     * 退出解锁窗口次数
     */
    private Integer unlockWindowExitCount;

    // 场景数据对象（sceneData 的解析缓存）
    private SceneDataBean sceneDataBean;

    public Integer getActiveDays() {
        return activeDays;
    }

    public void setActiveDays(Integer activeDays) {
        this.activeDays = activeDays;
    }

    public Integer getActiveSum() {
        return activeSum;
    }

    public void setActiveSum(Integer activeSum) {
        this.activeSum = activeSum;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    /**
     * The getter maps null to "", but the setter stores null as given, so the field itself and
     * toString can still show null.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getGiveVipCount() {
        return giveVipCount;
    }

    public void setGiveVipCount(Integer giveVipCount) {
        this.giveVipCount = giveVipCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * imgUrl, imgUrlEn, imgUrlJa, title, titleEn, titleJa, updateTime and sceneData have getters
     * that return "" for null. The imgUrlId, imgUrlEs, imgUrlPt and titleId, titlePt, titleEs
     * getters, along with the other getters, return the raw value, which may be null.
     */
    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


    public String getImgUrlEn() {
        return imgUrlEn == null ? "" : imgUrlEn;
    }

    public void setImgUrlEn(String imgUrlEn) {
        this.imgUrlEn = imgUrlEn;
    }

    public String getImgUrlJa() {
        return imgUrlJa == null ? "" : imgUrlJa;
    }

    public void setImgUrlJa(String imgUrlJa) {
        this.imgUrlJa = imgUrlJa;
    }

    /**
     * A boxed Boolean that may be null; Boolean.TRUE.equals(getIsDeleted()) avoids the
     * NullPointerException that unboxing null in a condition would throw.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getPopCount() {
        return popCount;
    }

    public void setPopCount(Integer popCount) {
        this.popCount = popCount;
    }

    public Integer getScene() {
        return scene;
    }

    public void setScene(Integer scene) {
        this.scene = scene;
    }

    /**
     * Returns "" for null, but getParsedSceneData reads the field directly and treats null and ""
     * the same way.
     */
    public String getSceneData() {
        return sceneData == null ? "" : sceneData;
    }

    /**
     * Without this reset, a bean parsed from the old JSON would stay cached. For example, after
     * parsing {"openCount":3} and then calling setSceneData("{\"openCount\":5}"),
     * getParsedSceneData would still report 3.
     */
    public void setSceneData(String sceneData) {
        this.sceneData = sceneData;
        // 清除缓存的解析结果，强制重新解析
        this.sceneDataBean = null;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleEn() {
        return titleEn == null ? "" : titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getTitleJa() {
        return titleJa == null ? "" : titleJa;
    }

    public void setTitleJa(String titleJa) {
        this.titleJa = titleJa;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getUserActive() {
        return userActive;
    }

    public void setUserActive(Integer userActive) {
        this.userActive = userActive;
    }

    public Integer getUserCoins() {
        return userCoins;
    }

    public void setUserCoins(Integer userCoins) {
        this.userCoins = userCoins;
    }

    public Integer getUserVip() {
        return userVip;
    }

    public void setUserVip(Integer userVip) {
        this.userVip = userVip;
    }

    public Integer getGiveCoinsCount() {
        return giveCoinsCount;
    }

    public void setGiveCoinsCount(Integer giveCoinsCount) {
        this.giveCoinsCount = giveCoinsCount;
    }

    /**
     * Returns only the cached bean and never parses. It is null until getParsedSceneData,
     * setSceneDataBean or setSceneDataBeanFromJson has filled it; use getParsedSceneData to parse
     * on demand.
     */
    public SceneDataBean getSceneDataBean() {
        return sceneDataBean;
    }

    public String getImgUrlId() {
        return imgUrlId;
    }

    public void setImgUrlId(String imgUrlId) {
        this.imgUrlId = imgUrlId;
    }

    public String getImgUrlEs() {
        return imgUrlEs;
    }

    public void setImgUrlEs(String imgUrlEs) {
        this.imgUrlEs = imgUrlEs;
    }

    public String getImgUrlPt() {
        return imgUrlPt;
    }

    public void setImgUrlPt(String imgUrlPt) {
        this.imgUrlPt = imgUrlPt;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getTitlePt() {
        return titlePt;
    }

    public void setTitlePt(String titlePt) {
        this.titlePt = titlePt;
    }

    public String getTitleEs() {
        return titleEs;
    }

    public void setTitleEs(String titleEs) {
        this.titleEs = titleEs;
    }

    /**
     * Replaces the cache directly and leaves sceneData unchanged, so the parsed view and the raw
     * string can differ until setSceneData discards this bean.
     */
    public void setSceneDataBean(SceneDataBean sceneDataBean) {
        this.sceneDataBean = sceneDataBean;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Integer getUnlockWindowExitCount() {
        return unlockWindowExitCount;
    }

    public void setUnlockWindowExitCount(Integer unlockWindowExitCount) {
        this.unlockWindowExitCount = unlockWindowExitCount;
    }

    /**
     * 获取解析后的场景数据
     */
    public SceneDataBean getParsedSceneData() {
        // 如果已经解析过，直接返回缓存的结果
        if (sceneDataBean != null) {
            // A cache hit returns the same instance on every call, including a bean installed by
            // setSceneDataBean or setSceneDataBeanFromJson that may not match sceneData.
            return sceneDataBean;
        }

        // 解析JSON数据
        if (sceneData != null && !sceneData.isEmpty()) {
            try {
                // A new Gson is built only on a cache miss, so repeated calls after a successful
                // parse do not create one.
                Gson gson = new Gson();
                // Gson matches JSON keys to SceneDataBean field names. For example,
                // {"openCount":3,"videoId":"v1"} yields openCount 3 and videoId "v1", with every
                // other field left null; the result is cached for later calls.
                sceneDataBean = gson.fromJson(sceneData, SceneDataBean.class);
                return sceneDataBean;
            } catch (JsonSyntaxException e) {
                // Malformed JSON leaves the cache null, so every later call parses again and
                // returns null again until sceneData changes.
                return null;
            }
        } else {
            // A null or empty sceneData gives null and caches nothing.
            return null;
        }
    }

    /**
     * 从JSON字符串设置场景数据
     */
    public void setSceneDataBeanFromJson(String sceneDataJson) {
        // A null or empty argument clears the cache, so the next getParsedSceneData falls back to
        // parsing sceneData.
        if (sceneDataJson == null || sceneDataJson.isEmpty()) {
            sceneDataBean = null;
            return;
        }

        try {
            Gson gson = new Gson();
            // Only the cache is set; sceneData keeps its old text, so getSceneData and toString
            // still show the previous JSON.
            sceneDataBean = gson.fromJson(sceneDataJson, SceneDataBean.class);
        } catch (JsonSyntaxException e) {
            // On a parse failure the cache is cleared rather than keeping the previous bean, and a
            // later getParsedSceneData will reparse sceneData.
            sceneDataBean = null;
        }
    }

    // 获取多语言 图片链接
    public String getImageUrlByLanguage(String language) {
        // Only "en" and "ja" are matched here; any other code, including "id", "pt" and "es",
        // falls back to imgUrl. For example, "pt" returns imgUrl, whereas getImgUrlByLanguage
        // returns imgUrlPt. A null language also reaches the default, since the literal is on the
        // left of equals.
        if ("en".equals(language)) {
            return getImgUrlEn();
        } else if ("ja".equals(language)) {
            return getImgUrlJa();
        } else {
            return getImgUrl(); // 默认返回
        }
    }

    // 根据语言获取相应标题
    public String getTitleByLanguage(String language) {
        // Codes must match exactly and in lowercase, so "EN" or "en-US" fall through to title.
        // Both "id" and "in" select the Indonesian title, because older Java Locale reports
        // Indonesian as "in".
        if ("en".equals(language)) {
            return getTitleEn();
        } else if ("ja".equals(language)) {
            return getTitleJa();
        } else if ("id".equals(language) || "in".equals(language)) {
            //印尼
            return getTitleId();
        } else if ("es".equals(language)) {
            // The es, pt and Indonesian branches return their raw fields and can yield null, while
            // en, ja and the default branch yield "" when unset.
            return getTitleEs();
        } else if ("pt".equals(language)) {
            return getTitlePt();
        } else {
            // 默认
            return getTitle();
        }
    }

    // 根据语言获取相应图片链接
    public String getImgUrlByLanguage(String language) {
        // Same exact-code matching as getTitleByLanguage. For example, "ja" with imgUrlJa unset
        // returns "" from getImgUrlJa.
        if ("en".equals(language)) {
            return getImgUrlEn();
        } else if ("ja".equals(language)) {
            return getImgUrlJa();
        } else if ("id".equals(language) || "in".equals(language)) {
            //印尼
            return getImgUrlId();
        } else if ("pt".equals(language)) {
            // The pt, es and Indonesian image getters do not fall back to imgUrl when unset and
            // return null instead.
            return getImgUrlPt();
        } else if ("es".equals(language)) {
            return getImgUrlEs();
        } else {
            // 默认
            return getImgUrl();
        }
    }

    // 场景枚举
    public String getSceneName() {
        // Required because switching on a null Integer unboxes it and throws NullPointerException.
        if (scene == null) {
            return "未知场景";
        }
        // Only codes 1 to 6 have labels; any other value, such as 0 or 7, gives the unknown label.
        // The labels are fixed strings and are not localised.
        switch (scene) {
            case 1:
                return "首页场景";
            case 2:
                return "播放页场景";
            case 3:
                return "瀑布流场景";
            case 4:
                return "我的场景";
            case 5:
                return "会员场景";
            case 6:
                return "钱包场景";
            default:
                return "未知场景";
        }
    }

    // 类型枚举
    public String getTypeName() {
        // Same null guard as getSceneName, needed before the switch unboxes type.
        if (type == null) {
            return "未知类型";
        }
        // Only codes 1 to 3 have labels; anything else reads as unknown.
        switch (type) {
            case 1:
                return "会员弹窗";
            case 2:
                return "金币弹窗";
            case 3:
                return "内容弹窗";
            default:
                return "未知类型";
        }
    }

    public String getAndroidVipProductId() {
        return androidVipProductId;
    }

    public void setAndroidVipProductId(String androidVipProductId) {
        this.androidVipProductId = androidVipProductId;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public String toString() {
        // Prints raw fields, so an unset value shows as "null" even where its getter would return
        // "". sceneDataBean is printed from the cache and shows "null" until something has parsed
        // or set it.
        return "DialogConditionBean{" +
                "activeDays=" + activeDays +
                ", activeSum=" + activeSum +
                ", countdown='" + countdown + '\'' +
                ", createTime='" + createTime + '\'' +
                ", giveVipCount=" + giveVipCount +
                ", id=" + id +
                ", imgUrl='" + imgUrl + '\'' +
                ", imgUrlEn='" + imgUrlEn + '\'' +
                ", imgUrlJa='" + imgUrlJa + '\'' +
                ", imgUrlId='" + imgUrlId + '\'' +
                ", imgUrlPt='" + imgUrlPt + '\'' +
                ", imgUrlEs='" + imgUrlEs + '\'' +
                ", isDeleted=" + isDeleted +
                ", popCount=" + popCount +
                ", scene=" + scene +
                ", sceneData='" + sceneData + '\'' +
                ", status=" + status +
                ", title='" + title + '\'' +
                ", titleEn='" + titleEn + '\'' +
                ", titleJa='" + titleJa + '\'' +
                ", titleId='" + titleId + '\'' +
                ", titlePt='" + titlePt + '\'' +
                ", titleEs='" + titleEs + '\'' +
                ", linkType=" + linkType +
                ", linkUrl='" + linkUrl + '\'' +
                ", type=" + type +
                ", updateTime='" + updateTime + '\'' +
                ", userActive=" + userActive +
                ", userCoins=" + userCoins +
                ", userVip=" + userVip +
                ", giveCoinsCount=" + giveCoinsCount +
                ", androidVipProductId='" + androidVipProductId + '\'' +
                ", videoId='" + videoId + '\'' +
                ", unlockWindowExitCount=" + unlockWindowExitCount +
                ", sceneDataBean=" + sceneDataBean +
                '}';
    }
}
