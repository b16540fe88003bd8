package com.ixsavio.network.noHttp;

import android.text.TextUtils;

import com.ixsavio.frame.base.BuildConfig;
import com.ixsavio.frame.base.manager.AccountManger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the saved token current: a reply that carries a new token in the token header replaces it.
 */
public class AiHttpTokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String token = response.header(BuildConfig.TOKEN_KEY);
        if (!TextUtils.isEmpty(token) && !token.equals(AccountManger.getInstance().getUserToken())) {
            AccountManger.getInstance().setToken(token);
        }
        return response;
    }
}
