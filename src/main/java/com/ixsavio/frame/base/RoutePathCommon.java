/*
 * Navigation path strings for the app's screens. Each is two slash-separated segments: a group
 * such as /settings, then a page name. The group does not always follow the area a constant's name
 * suggests, so read the value itself when deciding which group a screen belongs to.
 */
package com.ixsavio.frame.base;

public class RoutePathCommon {
    //首页
    public static final String ACTIVITY_MAIN = "/main/main";
    //登陆
    public static final String ACTIVITY_LOGIN = "/login/login";
    //注册
    public static final String ACTIVITY_REGISTER = "/login/register";
    //忘记密码
    public static final String ACTIVITY_FORGET_PWD = "/login/forget";
    //其他登陆
    public static final String ACTIVITY_OTHER_LOGIN = "/login/otherlogin";

    /**
     * Group and page are both "user"; the two certification paths below share the same /user
     * group.
     */
    public static final String ACTIVITY_USER = "/user/user";
    //认证
    public static final String ACTIVITY_CERTIFICATION = "/user/CertificationActivity";

    //认证结果页
    public static final String ACTIVITY_CERTIFICATION_RESULT = "/user/CertificationResultActivity";

    /**
     * Wallet group. The withdraw, binding, wallet-detail, VIP-centre, recharge and submit-review
     * paths below all share it, while ACTIVITY_MEMBER uses /member.
     */
    public static final String ACTIVITY_USER_WALLET = "/wallet/user_wallet";

    public static final String ACTIVITY_WITHDRAW = "/wallet/withdraw";

    //绑定微信支付
    public static final String ACTIVITY_BINDING_WX_PAY = "/wallet/binding_wx_pay";

    //绑定支付宝支付
    public static final String ACTIVITY_BINDING_ALI_PAY = "/wallet/binding_ali_pay";

    //绑定ACC
    public static final String ACTIVITY_BINDING_ACC = "/wallet/binding_acc_ac";

    //会员中心
    public static final String ACTIVITY_MEMBER = "/member/member";

    //绑定银行账户支付
    public static final String ACTIVITY_BINDING_BANK_PAY = "/wallet/binding_bank_pay";

    public static final String ACTIVITY_USER_WALLET_DETAIL = "/wallet/user_wallet_detail";

    //会员中心
    public static final String ACTIVITY_CENTER_VIP = "/wallet/vipcenteractivity";
    //充值
    public static final String ACTIVITY_RECHARGE = "/wallet/recharge";

    //地址管理
    public static final String ACTIVITY_ADDRESS = "/address/list";

    //添加地址
    public static final String ACTIVITY_ADD_ADDRESS = "/address/add";


    //提交评价
    public static final String ACTIVITY_SUBMIT_REVIEW = "/wallet/submit_review";

    //反馈
    public static final String ACTIVITY_FEEDBACK = "/settings/feedback";
    //反馈记录
    public static final String ACTIVITY_FEEDBACK_RECORD = "/settings/feedback_record";

    /**
     * The activity and fragment entries for the message centre use distinct page names within the
     * same /message group.
     */
    public static final String ACTIVITY_MESSAGE_CENTER = "/message/MessageCenterActivity";

    public static final String FRAGMENT_MESSAGE_CENTER = "/message/MessageCenterFragment";

    public static final String FRAGMENT_MESSAGE = "/message/message";
    //代金卷
    public static final String ACTIVITY_VOUCHER = "/coupon/VoucherActivity";
    //优惠券
    public static final String ACTIVITY_COUPONS = "/coupon/CouponsActivity";

    /**
     * These three use the /main group rather than /wallet or /member.
     */
    public static final String ACTIVITY_BUY_VIP = "/main/BuyVipActivity";

    public static final String ACTIVITY_FAVORITE = "/main/FavoritePreferencesActivity";

    /**
     * This path is separate from ACTIVITY_RECHARGE, which sits in the /wallet group.
     */
    public static final String ACTIVITY_WALLET_RECHARGE = "/main/WalletRechargeActivity";

    //设置
    public static final String ACTIVITY_SETTINGS = "/settings/settings";

    //修改支付密码
    public static final String ACTIVITY_MODIFY_PWD_PAY = "/settings/feedback_modify_pwd_pay";

    //账号安全
    public static final String ACTIVITY_ACCOUNT_SAFE = "/settings/safe";

    //修改
    public static final String ACTIVITY_MODIFY = "/settings/modify";

    //旧密码
    public static final String ACTIVITY_MODIFY_OLD = "/settings/modify_old";

    //新密码
    public static final String ACTIVITY_MODIFY_PASSWORD = "/settings/modify_password";

    //协议
    public static final String ACTIVITY_AGREEMENT = "/settings/agreement";

    //手机修改
    public static final String ACTIVITY_MODIFY_PHONE = "/settings/modifyPhone";

    //关于&帮助
    public static final String ACTIVITY_ABOUT_US = "/settings/about";

    //联系我们
    public static final String ACTIVITY_CONTACT_US = "/settings/contact";

    //修改密码
    public static final String ACTIVITY_MODIFY_PWD = "/settings/modifyPwd";

    //我的举报页面
    public static final String ACTIVITY_REPORT = "/settings/reportactivity";

}
