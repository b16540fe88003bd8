/*
 * Endpoint paths and a second host for network requests, extending the constants inherited from
 * BaseRequestApi.
 */
package com.ixsavio.frame.base;

import com.ixsavio.frame.base.app.BaseRequestApi;

public class RequestApi extends BaseRequestApi {
    //主接口
    public static final String URL_HOST_2 = "http://media.shortvideo.example";
    public static final String URL_VIDEO_LIST = "api/v1/5fb767ca8361c";

    //协议
    public static final String URL_AGREEMENT_REGISTER = "api/v1/5e1c14cdc2b32";

    /**
     * Unlike the other paths here, this one carries its own leading "zhongben-app/api/v1"
     * segments.
     */
    public static final String URL_CONFIG = "zhongben-app/api/v1/social/videoClassify/list";//获取首页配置
    public static final String URL_BANNER = "banner/list";//轮播图
    //消息
    public static final String HOME_PAGE = "dynamic/dynamic/getDynamicHomeList";//首页动态列表
    public static final String DYNAMIC_DETAIL = "dynamic/dynamic/selectDynamicById";//动态详情
    public static final String MESSAGE_NUM = "message/getNoReadMessage";//获取未读消息数量
    public static final String MESSAGE_DETAIL = "message/queryMassageById";//消息详情
}
