/*
 * Holds the server base address, a privacy-page address and the relative endpoint paths the app
 * requests, plus helpers that turn a path into a full URL. getUrl(String) and getImageUrl put
 * URL_HOST in front of their input unless it already begins with "http". getUrl(String, String)
 * joins any base to any path. None of the path constants begins with a slash, so each one appends
 * directly after URL_HOST.
 */
package com.ixsavio.frame.base.app;

import android.text.TextUtils;

/**
 * 描述：base-RequestApi
 */
public class BaseRequestApi {

    /**
     * Ends with a slash, and no path constant below starts with one, so URL_HOST plus a path gives
     * exactly one separator.
     */
    public static final String URL_HOST = "https://app.shortvideo.example/app-api/";

    /**
     * A complete address used on its own; it is never joined to URL_HOST.
     */
    public static final String PRIVACY_PROTOCOL = "http://www.shortvideo.example/privacy_protocol.html";


    /**
     * Only the prefix is checked, so any input starting with http, including https, comes back
     * unchanged, and everything else gets URL_HOST in front. For example, banner/banner/page
     * becomes URL_HOST followed by banner/banner/page. A null url throws NullPointerException.
     */
    public static String getUrl(String url) {
        if (url.startsWith("http")) return url;
        return URL_HOST + url;
    }

    /**
     * Joins the two strings with no separator handling, so one of them must supply the slash; a
     * null argument is appended as the text null.
     */
    public static String getUrl(String baseUrl, String url) {
        return baseUrl + url;
    }

    /**
     * Unlike getUrl(String), null or empty input returns an empty string instead of throwing, so
     * an absent image field gives an empty address. Other inputs follow the same http-prefix rule.
     */
    public static String getImageUrl(String url) {
        if (TextUtils.isEmpty(url) ) {
            return "";
        } else if (url.startsWith("http")) {
            return url;
        }
        return URL_HOST + url;
    }

    public final static int PAGE_SIZE = 10;  //一页面的条数
    /**
     * The first segment of each path names a server module, such as common, user, video, vip or
     * recharge. These three paths under common handle uploads: fetching signing data and sending
     * files.
     */
    public static final String URL_GET_OSS_INIT_PARMS = "common/queryOssAutograph";
    public static final String GET_COS_SIGNATURE = "common/get-cos-signature";//获取上传签名
    public static final String TX_UPLOADS_IMG = "common/local/file/uploads";//上传文件

    /**
     * Paths with no module segment, like this one, are top-level actions placed directly after
     * URL_HOST. Several of them carry a V2 or V3 suffix that is part of the path string and must
     * be kept as written.
     */
    public static final String GUEST_LOGIN = "initGuest";//游客登录
    public static final String URL_GET_REWARD = "user/sign-reward/getRewardV2";//获取奖励
    public static final String GET_USER_INFO = "getUserInfoV2";//获取用户信息
    public static final String REFRESH_FCM_TOKEN = "refreshFcmTokenV2";//刷新推送token
    public static final String USER_LOGOUT = "userLogoutV2";//退出登录
    public static final String USER_CANCEL_ADD = "biz/user-cancel/add";//注销账号
    public static final String GET_INITED_LOG = "user/user-invite-log/getInitedLog";//标记邀请绑定
    /**
     * This path and the next differ only in their suffix, V2 versus V3. Their comments assign one
     * to sign-in and the other to account binding, so the two are not interchangeable.
     */
    public static final String LOGIN_BY_THRID = "thirdLoginV2";//facebook等登录
    public static final String BIND_BY_THRID = "thirdLoginV3";//第三方账号绑定
    public static final String SAVE_USERINFO = "biz/user/edit";//保存用户信息
    public static final String BANNER_PAGE = "banner/banner/page";//Banner
    public static final String COMPLETE_TASK = "user/task-user/completeTask";//完成任务
    public static final String SYNC_TASK_STATUS = "syncTaskStatus";//同步任务状态
    /**
     * Invite-related paths all sit under user/user-invite-log: bindShareCode, bindUser,
     * getInitedLog, getInvitationData and addV2.
     */
    public static final String SUBMIT_INVITATION_CODE = "user/user-invite-log/bindShareCode";//提交邀请码
    public static final String CHECK_PUBLISH = "user/getUserNum";//检查发布
    public static final String GET_COLLECT_LIST = "user/user-look-history/getMyCollectsList";//收藏记录
    public static final String ACCOUNT_BILL_PAGE = "accountBill/accountBill/page";//个人账单
    public static final String BIND_USER = "user/user-invite-log/bindUser";//绑定邀请
    public static final String URL_USER_INVITER_DETAIL = "biz/user/getUserInviterDetail";//邀请人详情
    public static final String APP_FEEDBACK_CREATE = "biz/app-feedback/create";//提交反馈
    /**
     * Message paths all sit under user/user-message: listing by type, the newest reminder and the
     * unread count.
     */
    public static final String URL_MESSAGE_BY_TYPE = "user/user-message/getMessageByType";//消息列表
    public static final String URL_NEW_BY_TYPE = "user/user-message/getUserNewMessage";//获取提醒信息
    public static final String URL_ACTIVITY_USER_PUSH = "activity/activity-push/getUserPush";//活动列表
    public static final String URL_NO_READ_NUM = "user/user-message/getUserNoReadNum";//未读消息数
    public static final String URL_QUERY_ADCOUNT = "user/watch-ad-record/queryAdCount";//查询广告观看次数
    public static final String URL_RECORD_ADD = "user/watch-ad-record/add";//添加广告观看记录
    public static final String BUY_GATHER = "user/user-buy-video/buyGather";//合集免费
    /**
     * In this popup and discount group, the popWindow list and receive paths sit under video,
     * while the discount pre-order paths sit under vip.
     */
    public static final String GET_DAILOG_CONDITION = "video/popWindow/list";//每个时段弹窗条件
    public static final String CLOSE_POP_WINDOW = "video/discount/delCoupon";//移除弹窗
    public static final String GET_DISCOUNT_PREORDER = "vip/vipOrder/getDiscountPreOrder";//折扣订单
    public static final String IS_USER_HAS_DISCOUNT = "video/discount/receive";//奖励相关
    public static final String REWARD_CLAIM = "video/popWindow/receive";//奖励领取
    public static final String URL_EXCHANGE_KOC = "user/koc/exchangeKoc";//兑换
    public static final String URL_EXCHANGE_KOC_LIST = "user/koc/page";//kol奖励
    public static final String VIP_MENU_LIST = "vip/vip-menu/list";//vip列表
    public static final String URL_GOOGLE_PAY_NOTIFY = "recharge/recharge-order/googlePayNotify";//google支付回调成功
    public static final String UNLOCK_WHOLE_GATHER = "user/user-buy-video/buyVideo";// 解锁合集
    public static final String URL_USER_LOTTERY = "prize/user-prize/goToRaffle";//抽奖
    public static final String URL_USER_RAFFLE_LOG = "prize/user-prize/getUserRaffleLog";//中奖
    public static final String USER_LOOK_VIDEO_TASK = "user/user-videotask/userLookVideoTask";//连续观看任务
    /**
     * Holds the same path as GET_APP_VERSION_DETAIL, so either constant reaches the same endpoint.
     */
    public static final String URL_VERSION = "biz/app-version/getAppVersionDetail";//版本url
    public static final String GET_APP_VERSION_DETAIL = "biz/app-version/getAppVersionDetail";//版本详情
    public static final String VIDEO_CANCEL_SUBSCRIBE = "user/user-subscribe/addSubscribe";//取消订阅
    public static final String VIDEO_DELETE_SUBSCRIBE = "user/user-subscribe/delete";//删除订阅
    public static final String VIDEO_SUBSCRIBE = "user/user-subscribe/getUserSubscribe";//获取视频订阅状态
    public static final String GUIDE_PAGE_LIST = "guide/guide-page/list";//引导页
    public static final String USER_RECHARGE_STRIPE = "recharge/recharge-order/rechargeByStripe";//视频充值支付
    public static final String RECHARGE_MENU_LIST = "rechargeMenu/rechargeMenu/list";//充值菜单列表
    public static final String GET_INVITE_PRIZE = "user/sign-reward/receive";//邀请奖励
    public static final String GET_INVITATION_DATA = "user/user-invite-log/getInvitationData";//邀请
    public static final String SEND_INVITATION_TO_BACKGROUND = "user/user-invite-log/addV2";//邀请回传给后台
    public static final String GET_THEATER_LIST = "video/video/getTheaterList";//精选推广
    /**
     * Several lookups here share the system/config module: sign-in gold, follow target, agreement,
     * and icon and background, and later the share H5 link and contact text.
     */
    public static final String GET_ALL_SIGN_GOLD = "system/config/getAllSignGold";//签到金币
    public static final String GET_TARGET_FOLLOW = "system/config/getTargetFollow";//底部目标
    public static final String GET_AGREEMENT = "system/config/getAgreement";//获取协议
    public static final String GET_USER_SIGN_DATA = "user/user-sign/getUserSignDataV2";//签到数据
    public static final String USER_SIGN = "user/user-sign/userSign";//签到
    public static final String GET_BACKGROUND_IMG = "system/config/getIconAndBGUrl";//获取背景图
    public static final String GET_HISTORY_LIST = "user/user-look-history/getHistoryList";//获取历史收藏列表
    /**
     * Playback reporting comes in a pair under video/video: videoWatchTime marks the start of
     * viewing and videoComplete marks its finish.
     */
    public static final String SEND_PLAY_STATICS_TO_BACKSTAGE = "video/video/videoWatchTime";//视频播放开始时间
    public static final String SEND_PLAY_COMPLETE_STATICS_TO_BACKSTAGE = "video/video/videoComplete";//视频播放完成
    public static final String SEND_SHARE_STATICS_TO_BACKSTAGE = "video/shareMaterial/shareVideo";//分享回传给后台
    public static final String GET_SHARE_CONTENT = "video/shareMaterial/detail";//分享素材详情
    public static final String GET_SHARE_H5_URL = "system/config/getShareH5Url";//分享H5链接

    public static final String PRE_GOOGLE_PAY = "recharge/recharge-order/preGooglePay";//设置充值菜单 SubmitRechargeOrder
    public static final String PRE_GOOGLE_PAY_VIP = "vip/vipOrder/vipPreGooglePayV2";//设置充值菜单
    public static final String RESTORE_GOOGLE_PAY = "recharge/recharge-order/replacementOrder";//恢复订单  PayVipForPopUp
    public static final String RESTORE_GOOGLE_PAY_VIP = "vip/vipOrder/vipRestoreOrder";//恢复订单  PayVipForPopUp
    public static final String CONFIRM_IS_CUSTOM_FIRST_BUY = "vip/vipOrder/vipRestoreOrder";//恢复订单  PayVipForPopUp
    public static final String PAY_GOOGLE_ORDER = "vip/vipOrder/googlePay";//google支付
    /**
     * These two share a final segment but not a module: PAY_RESULT_SEARCH reads
     * recharge-order/getPayResult and PAY_VIP_RESULT_SEARCH reads vipOrder/getPayResult. Choosing
     * the wrong constant queries the other kind of order.
     */
    public static final String PAY_RESULT_SEARCH = "recharge/recharge-order/getPayResult";//支付结果查询接口
    public static final String STRIPE_CONFIG = "vip/vipOrder/getStripeData";//支付参数配置
    public static final String LOOK_VIDEO = "video/video/lookVideo";//观看视频
    public static final String SUBMIT_RECHARGE_ORDER = "recharge/recharge-order/submitRechargeOrder";//创建充值订单
    public static final String HELP_LIST = "help/help/list";//帮助列表
    /**
     * Home and help lists; GET_HOME_LIST and GET_VIDEO_LIST are both V2 paths under video/video.
     */
    public static final String GET_HOME_LIST = "video/video/getHomeListV2";//首页列表
    public static final String GET_FEED_BACK_LIST = "biz/app-feedback/getFeedbackList";//反馈列表

    /**
     * 视频列表
     */
    public static final String GET_VIDEO_LIST = "video/video/getPublicizeListV2";//视频列表
    public static final String GET_CUSTOM_LIST = "video/video/getCustomizePlaylist";//合集下面的视频列表

    //订单
    public static final String VIP_ORDER_LIST = "vip/vipOrder/getBuyVipList";//查询订单列表接口
    /**
     * The VIP order flow under vip/vipOrder covers submitting an order, querying its result or
     * payment info by order number, and confirming a subscription.
     */
    public static final String SUBMIT_VIP_ORDER = "vip/vipOrder/submitVipOrder";//提交订单接口
    public static final String PAY_VIP_RESULT_SEARCH = "vip/vipOrder/getPayResult";//根据订单编号查询提交订单支付结果
    public static final String VIP_ORDER_PAY = "vip/vipOrder/orderPay";//根据订单编号获取订单支付信息
    public static final String VERIFY_VIP_PAY = "vip/vipOrder/googleSubscribe";//google订单回调
    public static final String PAY_RESERVATION = "vip/vipOrder/payVipByStripe";//支付预约
    /**
     * 埋点
     */
    public static final String REGISTER_CLICK_DATA = "log/user/addClick";//注册时的点击事件埋点
    /**
     * home页搜索热榜
     */
    public static final String URL_SEARCH_TERMS_LIST = "video/search-terms/list";//获取搜索热门词汇
    /**
     * The email verification flow starts with checkSend under sms. It then uses the top-level
     * sendEmail, bindEmail and registerUserV2 for guest sign-up with email and password.
     */
    public static final String URL_CHECK = "sms/checkSend";   //检查是否可以发送验证码
    public static final String URL_CODE = "sendEmail";   //获取验证码
    public static final String BIND_EMAIL = "bindEmail";   //绑定邮箱
    public static final String GUEST_LOGIN_NOTICE = "user/user-message/guestLoginNotice";   //token失效的通知，第一次需要弹通知
    public static final String GUEST_BIND_EMAIL = "registerUserV2";   //游客邮箱和密码登录

    /**
     * Top-level updates send the server a click id, an advertising id, the user's interests, time
     * zone and language.
     */
    public static final String UPLOAD_FB_CLID = "getMataFbc";   //上传fb点击id
    public static final String BIND_ADVERTISEMENT_ID = "updateAdvertisementSource";   //广告要用的id
    public static final String EDIT_USER_LIKE = "editUserLike";   //用户爱好
    public static final String EDIT_TIME_ZONE = "editTimeZone";   //用户时区新接口
    public static final String SEND_LANGUAGE_TO_BACKGROUND = "getUserLanguage";   //用户语言回传给后台
    public static final String URL_SHOW_CONTACT_US = "system/config/getContactUs";//联系我们文本显示

    /**
     * 视频详情
     */
    public static final String URL_VIDEO_TAG_PAGE = "video/video-tag/page";//标签分页
    public static final String GET_VIDEO_DETAIL = "video/video/getVideoDetail";//获取视频详情
    public static final String ADD_CANCEL_COLLECT = "user/user-collect/addCancleCollect";//添加取消收藏
    public static final String URL_ACTOR_LIST = "video/video-performer/getPerformerList";//演员列表

    public static final String TREE_COMMENT_ADD = "video/video-barrage/addBarrage";//发送树洞
    public static final String URL_BARRAGE_LIST = "video/video-barrage/getBarrageList";//查询视频赏析

    public static final String VIDEO_TAG_LIST = "video/video-tag/list";//视频标签列表
    /**
     * Deleting a collect and deleting a watch record go to separate modules, user-collect and
     * user-look.
     */
    public static final String URL_DELETE_COLLECT = "user/user-collect/delete";//删除收藏
    public static final String URL_DELETE_LOOK = "user/user-look/delete";//删除观看记录
    public static final String GOOGLE_DISCOUNT_PRE_ORDER = "vip/vipOrder/googleDiscountPreOrder";//谷歌打折订单

    /**
     * 首页左上角标签
     */
    public static final String URL_QUERY_HOME_TAG = "system/config/queryHomeTag";

}
