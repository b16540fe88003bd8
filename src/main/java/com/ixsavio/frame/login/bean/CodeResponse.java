/*
 * Response type whose data payload is a plain string; the nested CodeData is serializable.
 */
package com.ixsavio.frame.login.bean;

import com.ixsavio.network.noHttp.bean.BaseResponse;

import java.io.Serializable;

public class CodeResponse extends BaseResponse {

    public class CodeData implements Serializable{
        public String code;
    }

    public String data;
}
