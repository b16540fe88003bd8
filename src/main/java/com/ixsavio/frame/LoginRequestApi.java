package com.ixsavio.frame;

import com.ixsavio.frame.base.app.BaseRequestApi;

/**
 * Request paths of the login module; getUrl comes from BaseRequestApi.
 */
public class LoginRequestApi extends BaseRequestApi {
}
