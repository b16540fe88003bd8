/*
 * Holds relative endpoint paths for wallet requests, grouped as top-up packs and their payment,
 * balances and recharge amounts, verification codes, order creation and payment methods, account
 * binding, earnings, withdrawals with their rules and password checks, virtual currency lists, and
 * membership.
 */
package com.ixsavio.frame;

import com.ixsavio.frame.base.app.BaseRequestApi;

/**
 * Each path has no leading slash; some are "api/v1/" followed by an identifier, others are
 * slash-separated named segments, and callers use them only as opaque strings.
 */
public class WalletRequestApi extends BaseRequestApi {
    // 充值加油包
    public static final String RECHARGE_CHEER = "refuelingBag/refuelingBag/getMyBagList";

    // 支付加油包
    public static final String PAY_CHEER = "refuelingOrder/refuelingOrder/bugBagOrderPay";

    // 充值加油包
    public static final String RECHARGE_LIST = "refuelingBag/refuelingBag/getBagList";

    // 获取用户金额
    public static final String URL_USER_MONEY = "api/v1/5cc45274d6be9";
    // 获取用户充值的金额
    public static final String URL_RECHARGE_MONEY = "api/v1/5cd2b4631e656";
    // 获取验证码
    public static final String URL_CODE = "api/v1/5b5bdc44796e8";
    // 创建订單號
    public static final String URL_CREATE_ORDER = "api/v1/5d784b976769e";
    // 支付餘額支付
    public static final String URL_PAY_BALANCE = "api/v1/5d7a088403825";
    // 微信支付
    public static final String URL_PAY_WXPAY = "api/v1/5d7868c138418";
    // 支付宝支付
    public static final String URL_PAY_ZFBPAY = "api/v1/5d7a088403825";
    // 账户设置-绑定账户（获取绑定信息）
    public static final String URL_BINDING_ACC = "api/v1/5d7b7d4007529";
    // 账户设置-绑定账户(提交绑定的数据)
    public static final String URL_BINDING_ACC_DATA = "api/v1/5d7b9bd1c7d7c";
    // 我的总收益+累计提现+可提现金额
    public static final String URL_USER_MONEY_DETAIL = "accountBill/accountBill/list";
    // 提现
    public static final String URL_WITHDRAW = "api/v1/5ce25d5e1ffb8";
    // 提现规则
    public static final String URL_WITHD_RAWRULE = "api/v1/5ff560e8c3278";
    // 押金/提现密码状态
    public static final String URL_PASSWORD_STATUS = "api/v1/604f064040df0";
    // 验证提现密码是否正确
    public static final String URL_WITHDRAW_PASSWORD_TESTING = "api/v1/5f64a4d364b44";
    // 用户虚拟货币列表
    public static final String URL_USER_VIRTUAL_MONEY_LIST = "api/v1/5fe6ff5d6d800";
    // 会员中心
    public static final String VIP_CENTER = "member/member/getUserMember";
    //VIP支付
    public static final String PAY_VIP = "order/order/bugMemberOrderPay";
    //可提现金额
    public static final String URL_MY_MONEY_LIST = "api/v1/5ff5675a0bb6e";
}
