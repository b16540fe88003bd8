/*
 * Server response wrapper, extending BaseResponse, whose data payload carries a single code
 * string.
 */
package com.ixsavio.frame.wallet.bean;

import com.ixsavio.network.noHttp.bean.BaseResponse;

import java.io.Serializable;

public class MineCodeResponse extends BaseResponse {

    public CodeData data;

    public class CodeData implements Serializable {
        public String code;
    }

}
