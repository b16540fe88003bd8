package com.ixsavio.network;

import com.ixsavio.network.noHttp.bean.BaseResponse;

/**
 * The older backend's wrapper {code, msg, time, data}; code 1 is success.
 */
public class MyBaseResponse<T> extends BaseResponse {
    public T data;

    public boolean isSucc() {
        return code == 1;
    }
}
