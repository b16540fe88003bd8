/*
 * Holds one video or collection entry as a serializable data object, with text, counts, flags,
 * prices, subtitle texts, a nested list of entries of the same type and an optional product
 * sub-object. Most String getters and setters turn null into "", so callers get an empty string.
 * Several later String fields pass null through unchanged: the prices, the subtitles other than
 * Chinese and English, the update and serializing flags, the gather description and type, and the
 * product and promotion fields. Playback and view-state fields such as playProgress, isPlay,
 * isExpand and isShowView sit beside the data fields and use the same kind of accessors. As a
 * GiftBaseBean subclass it supplies giftID, giftName and giftImage, with giftName built from the
 * inherited item position.
 */
package com.ixsavio.frame.ui.video.bean;

import com.ixsavio.widget.giftview.GiftBaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so the gatherList entries are written along
 * with this object, recursively, and so is videoProductResult.
 */
public class VideoHomeBean extends GiftBaseBean implements Serializable {

    /**
     * Primary key of the entry, separate from videoId below; MainVideoFragment passes getId() to
     * its video detail requests.
     */
    private String id;
    //视频地址
    private String videoUrl;
    //视频名称
    private String videoName;
    //封面
    private String coverUrl;
    //描述
    private String describe;
    // 简介
    private String introductions;
    // 点赞数量
    private int likeNum;
    // 收藏数量
    private int collectNum;
    //登录用户是否点赞
    private int isLike;
    //登录用户是否收藏
    private int isCollect;
    //完结集数
    private int totalNum;
    //金币价格
    private String goldPrice;
    //钻石价格
    private String diamondPrice;
    //金币价格比较
    private int gold;
    // 钻石价格比较
    private int diamond;
    // 合集数量
    private int gatherNum;
    // 集数
    private int serialNumber;
    //新的是第几集
    private int newSerialNumber;
    // 标签
    private String tags;
    //标签id
    private String tagIds;
    //合集的 主键id
    private String gatherId;
    // 中文字幕
    private String subtitleCn;
    // 英文字幕
    private String subtitleEn;
    // 所有合集
    private List<VideoHomeBean> gatherList;
    // 0未解锁 1已解锁
    private int isLook;
    /**
     * Integer total whose unit this class does not fix; it is stored as given, with no clamping
     * like the series counts have.
     */
    private int totalTime;
    //是否完结
    private String isComplete;
    //是否更新
    private String isNewUpdate;
    /**
     * String flag like isComplete, but its getter returns null as-is rather than "".
     */
    private String isSerializing;
    //合集简介描述
    private String gatherDesc;
    /**
     * View state rather than server data: defaults to false and changes only through setExpand.
     */
    private boolean isExpand;
    //1表示正式 0表示sun
    private int isRelease;
    //发布时间
    private String releaseTime;
    /**
     * View count kept as a String, so it holds whatever text was set; getLookNum returns "" for
     * null.
     */
    private String lookNum;

    /**
     * Progress value set through setPlayProgress; a new bean starts at 0.
     */
    private int playProgress;

    /**
     * Public field, so it can be changed directly as well as through setSeekBarMove; both paths
     * touch the same value.
     */
    public boolean isSeekBarMove;

    /**
     * Playback flag read through isPlay(); defaults to false.
     */
    private boolean isPlay;
    // 类型 0 单独 1 合集 2 单独 视频详情 3 合集 不可播放
    private int type;
    //下划线原价
    private String underlinedPrice;
    //合集列表特有的字段,1-动画，6-电影，2-电视剧，8-综艺
    private String gatherType;



    /**
     * Visibility flag, default false, changed only through setShowView.
     */
    private boolean isShowView;
    /**
     * Returns "" instead of null, so callers can show or concatenate the result without a null
     * check.
     */
    public String getUnderlinedPrice() {
        return underlinedPrice==null?"":underlinedPrice;
    }

    public void setUnderlinedPrice(String underlinedPrice) {
        // Normalizing on write as well as on read keeps the field non-null once this setter has
        // run; it is still null before any set.
        this.underlinedPrice = underlinedPrice==null?"":underlinedPrice;
    }

    public int getNewSerialNumber() {
        return newSerialNumber;
    }

    public void setNewSerialNumber(int newSerialNumber) {
        this.newSerialNumber = newSerialNumber;
    }

    /**
     * Kept apart from id; neither accessor reads the other field.
     */
    private String videoId;

    public String getVideoId() {
        return videoId==null?"":videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId==null?"":videoId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSeekBarMove() {
        return isSeekBarMove;
    }

    public void setSeekBarMove(boolean seekBarMove) {
        isSeekBarMove = seekBarMove;
    }

    public int getPlayProgress() {
        return playProgress;
    }

    public void setPlayProgress(int playProgress) {
        this.playProgress = playProgress;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public boolean isShowView() {
        return isShowView;
    }

    public void setShowView(boolean showView) {
        isShowView = showView;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id==null?"":id;
    }

    public String getVideoUrl() {
        return videoUrl==null?"":videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl==null?"":videoUrl;
    }

    public String getVideoName() {
        return videoName==null?"":videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName==null?"":videoName;
    }

    public String getCoverUrl() {
        return coverUrl==null?"":coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl==null?"":coverUrl;
    }

    public String getDescribe() {
        return describe==null?"":describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe==null?"":describe;
    }

    public String getIntroductions() {
        return introductions==null?"":introductions;
    }

    public void setIntroductions(String introductions) {
        this.introductions = introductions==null?"":introductions;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Returns the raw field, so a missing diamond price comes back as null, unlike
     * getUnderlinedPrice.
     */
    public String getDiamondPrice() {
        return diamondPrice;
    }

    public void setDiamondPrice(String diamondPrice) {
        this.diamondPrice = diamondPrice;
    }

    /**
     * int compared-price value separate from the diamondPrice string; the two are set
     * independently and neither is derived from the other here.
     */
    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getGatherNum() {
        return gatherNum;
    }

    public void setGatherNum(int gatherNum) {
        this.gatherNum = gatherNum;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getTags() {
        return tags==null?"":tags;
    }

    public void setTags(String tags) {
        this.tags = tags==null?"":tags;
    }
    public String getTagIds() {
        return tagIds==null?"":tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds==null?"":tagIds;
    }
    public String getGatherId() {
        return gatherId==null?"":gatherId;
    }

    public void setGatherId(String gatherId) {
        this.gatherId = gatherId==null?"":gatherId;
    }


    public String getSubtitleCn() {
        return subtitleCn==null?"":subtitleCn;
    }

    public void setSubtitleCn(String subtitleCn) {
        this.subtitleCn = subtitleCn==null?"":subtitleCn;
    }

    public String getSubtitleEn() {
        return subtitleEn==null?"":subtitleEn;
    }

    public void setSubtitleEn(String subtitleEn) {
        this.subtitleEn = subtitleEn==null?"":subtitleEn;
    }

    public List<VideoHomeBean> getGatherList() {
        // When no list was set, a fresh empty ArrayList is returned on each call and not stored,
        // so items added to that returned list are lost; use setGatherList to attach a list.
        return gatherList==null?new ArrayList<>():gatherList;
    }

    public void setGatherList(List<VideoHomeBean> gatherList) {
        // Stores the given reference directly, null included, and getGatherList then turns null
        // into an empty list.
        this.gatherList = gatherList;
    }

    public int getIsLook() {
        return isLook;
    }

    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public String getIsComplete() {
        return isComplete==null?"":isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete==null?"":isComplete;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getIsRelease() {
        return isRelease;
    }

    public void setIsRelease(int isRelease) {
        this.isRelease = isRelease;
    }

    public String getReleaseTime() {
        return releaseTime==null?"":releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime==null?"":releaseTime;
    }

    public String getLookNum() {
        return lookNum==null?"":lookNum;
    }

    public void setLookNum(String lookNum) {
        this.lookNum = lookNum==null?"":lookNum;
    }

    @Override
    public String giftID() {
        // Always null: no id is supplied for the gift view.
        return null;
    }

    @Override
    public String giftName() {
        // Turns the inherited item position into text by string concatenation, e.g. a position of
        // 3 gives "3".
        return getItemPosition()+"";
    }

    @Override
    public String giftImage() {
        // Always an empty string, never null.
        return "";
    }

    /**
     * Unlike subtitleCn and subtitleEn, this subtitle field and its accessors pass null through.
     */
    private String subtitleJa;

    public String getSubtitleJa() {
        return subtitleJa;
    }

    public void setSubtitleJa(String subtitleJa) {
        this.subtitleJa = subtitleJa;
    }

    public String getIsNewUpdate() {
        return isNewUpdate;
    }

    public void setIsNewUpdate(String isNewUpdate) {
        this.isNewUpdate = isNewUpdate;
    }

    public String getIsSerializing() {
        return isSerializing;
    }

    public void setIsSerializing(String isSerializing) {
        this.isSerializing=isSerializing;
    }

    public String getGatherDesc() {
        return gatherDesc;
    }

    public void setGatherDesc(String gatherDesc) {
        this.gatherDesc = gatherDesc;
    }

    /**
     * These three subtitle fields also pass null through their getters and setters.
     */
    private String subtitleId;
    private String subtitleEs;
    private String subtitlePt;
    public String getSubtitleId() {
        return subtitleId;
    }

    public void setSubtitleId(String subtitleId) {
        this.subtitleId = subtitleId;
    }

    public String getSubtitleEs() {
        return subtitleEs;
    }

    public void setSubtitleEs(String subtitleEs) {
        this.subtitleEs = subtitleEs;
    }

    public String getSubtitlePt() {
        return subtitlePt;
    }

    public void setSubtitlePt(String subtitlePt) {
        this.subtitlePt = subtitlePt;
    }

    /**
     * Small serializable product record; each of its getters and setters maps null to "", so id,
     * image and price read as "" when absent.
     */
    public static class VideoProductResult implements Serializable{
        private String id;
        private String image;
        private String price;

        public String getId() {
                return id==null?"":id;
        }

        public void setId(String id) {
                this.id = id==null?"":id;
        }


        public String getImage() {
                return image==null?"":image;
        }

        public void setImage(String image) {
                this.image = image==null?"":image;
        }

        public String getPrice() {
                return price==null?"":price;
        }

        public void setPrice(String price) {
                this.price = price==null?"":price;
        }
    }

    /**
     * Optional product attached to the entry; getVideoProductResult returns null when none is set,
     * unlike getGatherList, which substitutes an empty list.
     */
    private VideoHomeBean.VideoProductResult videoProductResult;

    public VideoHomeBean.VideoProductResult getVideoProductResult() {
        return videoProductResult;
    }

    public void setVideoProductResult(VideoHomeBean.VideoProductResult videoProductResult) {
        this.videoProductResult = videoProductResult;
    }

    public String getGatherType() {
        // Returns the stored type code as given, null included.
        return gatherType;
    }

    public void setGatherType(String gatherType) {
        this.gatherType = gatherType;
    }
    private int seriesTrailerCount;

    public int getSeriesTrailerCount() {
        return seriesTrailerCount;
    }

    public void setSeriesTrailerCount(int seriesTrailerCount) {
        // Negative input is clamped to 0 and non-negative input is kept, e.g. -2 stores 0 and 4
        // stores 4, so the count is never negative after a set.
        this.seriesTrailerCount = Math.max(seriesTrailerCount,0)  ;
    }

    private int seriesSpecialCount;

    public int getSeriesSpecialCount() {
        return seriesSpecialCount;
    }

    public void setSeriesSpecialCount(int seriesSpecialCount) {
        // Same clamp as the trailer count: Math.max(-1, 0) stores 0.
        this.seriesSpecialCount = Math.max(seriesSpecialCount, 0);
    }
    /**
     * String flag stored and returned unchanged, null included.
     */
    private String onlyFullUnlock;

    public String getOnlyFullUnlock() {
        return onlyFullUnlock;
    }

    public void setOnlyFullUnlock(String onlyFullUnlock) {
        this.onlyFullUnlock = onlyFullUnlock;
    }
    private String productId;//视频套餐的产品id

    public String getProductId() {
        // Returns the raw id, which may be null.
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
    private String promotionRate;//折扣  （1~9折）

    public String getPromotionRate() {
        // Returns the rate text as given, with no parsing or range check.
        return promotionRate;
    }

    public void setPromotionRate(String promotionRate) {
        this.promotionRate = promotionRate;
    }
}
