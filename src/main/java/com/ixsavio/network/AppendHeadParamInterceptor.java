package com.ixsavio.network;

import com.ixsavio.frame.base.utils.CommonConfig;
import com.ixsavio.network.noHttp.CallServer;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common headers (the saved token as "Authorization", no scheme) and files the call under
 * the sign of the request that built it, so CallServer.cancelBySign can reach it.
 */
public class AppendHeadParamInterceptor implements Interceptor {
    private final Object sign = CallServer.getRequestInstance().marked();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Map<?, ?> headers = CommonConfig.getHeaders();
        for (Map.Entry<?, ?> e : headers.entrySet()) {
            builder.header(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        CallServer.getRequestInstance().add(sign, chain.call());
        try {
            return chain.proceed(builder.build());
        } finally {
            CallServer.getRequestInstance().remove(sign, chain.call());
        }
    }
}
