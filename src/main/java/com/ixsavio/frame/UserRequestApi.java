/*
 * Holds relative endpoint paths for user requests: fetching and editing profile info, uploading
 * files, and submitting or reading certification data, inheriting from BaseRequestApi.
 */
package com.ixsavio.frame;

import com.ixsavio.frame.base.app.BaseRequestApi;

public class UserRequestApi extends BaseRequestApi {

    // 获取用户信息接口
    public static final String URL_USER_INFO = "api/v1/5c78c4772da97";

    // 编辑用户信息
    public static final String URL_EDIT_USER_INFO = "api/v1/5cb54af125f1c";

    // 上传文件
    public static final String URL_UP_FILE = "api/v1/5d5fa8984f0c2";

    // 提交用户认证信息
    public static final String URL_USER_CERTIFICATION = "user/userAuthentication";

    // 获取用户认证信息
    public static final String URL_USER_CERTIFICATION_INFO = "user/userAuthenticationInfo";

}
