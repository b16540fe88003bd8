/*
 * Logs the method, url, status code, elapsed time and up to MAX_LOG bytes of the body for each
 * call that passes through.
 */
package com.ixsavio.network;

import com.ixsavio.utils.LogPlus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line and the start of its response body without consuming the body.
 */
public class ResponseLogInterceptor implements Interceptor {
    private static final long MAX_LOG = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        // peekBody copies at most 64 KiB into a separate buffer, so the caller still reads the
        // full body; the time covers the rest of the chain.
        LogPlus.e("OkHttp " + request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.currentTimeMillis() - start) + "ms) " + response.peekBody(MAX_LOG).string());
        return response;
    }
}
