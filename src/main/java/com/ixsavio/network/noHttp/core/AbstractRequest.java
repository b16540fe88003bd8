/*
 * Declares the request operations an implementation provides. These are a Retrofit call for
 * reactive use, plus asynchronous GET, POST, body POST and file upload, each reporting through an
 * ICallback. Some overloads take a flag for the loading dialog.
 */
package com.ixsavio.network.noHttp.core;

import okhttp3.ResponseBody;

import retrofit2.Call;

public abstract class AbstractRequest {

    public abstract Call<ResponseBody> getCallRx();

    /**
     * 异步post请求
     */
    public abstract void postAsync(ICallback callBack);

    /**
     * 上传文件
     */
    public abstract void uploadFiles(ICallback callBack);

    public abstract void postBodyAsync(ICallback callBack);

    public abstract void getAsync(ICallback callBack);

    public abstract void postAsync(boolean isShowLoadDialog, ICallback callBack);

    public abstract void getAsync(boolean isShowLoadDialog, ICallback callBack);
}
