/*
 * Application-wide constants: server host URLs, the share-registration page, the base URL for
 * stored pictures, an OSS config path fragment, the page size for paged lists, and a set of int
 * codes named for completed actions such as payment, address edits, withdrawal and order changes.
 */
package com.ixsavio.frame.base.utils;

import com.ixsavio.base.baseapp.BaseAppConfig;

public class AppConfig extends BaseAppConfig {
    public static final int SERVER_TYPE_OLINE = 2;  // 上线
    /**
     * URL_HOST and URL_RELEASE_HOST hold the same value, so code that reads either one reaches the
     * same server.
     */
    public static final String URL_HOST = "https://app.example";
    public static final String URL_RELEASE_HOST = "https://app.example";

    public static final String URL_SHARE_REGISTER = "https://app.example/h5/registered";
    /**
     * The base ends with a slash, so an object key appended directly yields a full picture URL.
     */
    public static final String URL_ALI_PICTURE = "https://media-bucket.example/";
    /**
     * This is a relative path with a trailing slash and carries no scheme or host of its own.
     */
    public static final String URL_OSS_CONFIG = "api/v2/";
    /**
     * The action codes are all distinct ints. They run 102 to 110, then 120 to 128, then 130 to
     * 138, and then 147. A new code must avoid every value already taken, including 120 and 127,
     * which are declared apart from their neighbours.
     */
    public static final int PAY_FINSH = 102;
    public static final int REFRESH_AUCTION = 103;
    public static final int CANCELACCOUNTS = 104;
    public static final int ADDRESS_ADD_SUCCESS = 105;
    public static final int ADDRESS_ADD_EDIT = 106;
    public static final int SET_PAY_PASS_SUCCESS = 107;
    public static final int SET_PAY_ORDER_SUCCESS = 108;
    public static final int REFRESH_USERINFO = 109;
    public static final int REQUEST_BUY_SEARCH = 110;

    /**
     * 提球成功
     */
    public static final int SUPPLY_SUCCESS = 121;
    /**
     * 实名制审核成功
     */
    public static final int POST_REAL_NAME_SUCCESS = 122;
    /**
     * 修改直播时间成功
     */
    public static final int ChHANGE_TIME = 123;
    /**
     * 绑定成功
     */
    public static final int BIND_SUCCESS = 124;
    /**
     * 提现成功
     */
    public static final int WITHDRAW_SUCCESS = 125;
    /**
     * 取消订單成功
     */
    public static final int CANCELOEDER_SUCCESS = 126;

    /**
     * Takes 127, between the cancel-order code 126 and the refund code 128, so the run from 121 to
     * 128 has no gap.
     */
    public static final int CHANGE_PAGE = 127;
    /**
     * 申请退款成功
     */
    public static final int APPLY_REFOUND_SUCCESS = 128;


    /**
     * 120 sits below the 121 to 128 run and above 110, so it clashes with no other code here.
     */
    public static final int BACK_HOME = 120;

    //------工单操作-----//

    /**
     * 申请删除工单
     */
    public static final int APPLY_DELETE_SUCCESS = 130;
    /**
     * 申请补充信息成功
     */
    public static final int APPLY_ADDBACKINFO_SUCCESS = 131;
    /**
     * 申请评价成功
     */
    public static final int APPLY_COMMENT_SUCCESS = 132;
    /**
     * 套餐商品发货
     */
    public static final int SUPPORT_SEND_GOODS_SUCCESS = 133;

    /**
     * 非套餐商品发货
     */
    public static final int SUPPORT_PLAT_SEND_GOODS_SUCCESS = 134;
    /**
     * 非套餐商品审核
     */
    public static final int SUPPORT_PLAT_AUCTION_SUCCESS = 135;
    /**
     * 订单退款成功
     */
    public static final int SUPPORT_ORDER_EXIT = 136;
    /**
     * 微信支付成功
     */
    public static final int SUPPORT_WECHAT_PAY_SUCCESS = 137;

    /*刷新未读消息*/
    public static final int SUPPORT_REFRESH_UNREAD = 138;

    /**
     * 全部读完
     */
    public static final int SUPPORT_READ_SUCCESS = 147;


    /** 分页每页数量 */
    public static final int Page_Limit = 20;
}
