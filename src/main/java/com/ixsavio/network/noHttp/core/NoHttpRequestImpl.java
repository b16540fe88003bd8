/*
 * Sends HTTP requests described by a ProRequest.RequestBuilder through Retrofit and RxJava2, and
 * hands each result to an ICallback. Every request method builds a new Retrofit and OkHttp client
 * from the builder's base URL, timeouts and fixed interceptors, then calls one ApiService endpoint
 * with the builder's URL and parameters. Network work runs on the io scheduler and results arrive
 * on the Android main thread. When the builder's context is an AppCompatActivity, the subscription
 * is tied to that activity's ON_DESTROY, so it is disposed then and the callback gets no later
 * events. getCallRx instead returns an unstarted Call for the caller to run.
 */
package com.ixsavio.network.noHttp.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.fastjson.JSON;
import com.ixsavio.network.AppendHeadParamInterceptor;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.ResponseLogInterceptor;
import com.ixsavio.network.api.ApiService;
import com.ixsavio.network.noHttp.AiHttpTokenInterceptor;
import com.ixsavio.network.noHttp.NoBodyConvertFactory;
import com.ixsavio.network.noHttp.ResponseConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class NoHttpRequestImpl extends AbstractRequest {
    /**
     * Holds the URL, parameters, files, context and timeouts read by every request method; it is
     * read here and never changed.
     */
    private ProRequest.RequestBuilder requestBuilder;

    public NoHttpRequestImpl(ProRequest.RequestBuilder requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void getAsync(ICallback callback) {
        // Passes false for isOutJson, so both getAsync overloads take the same path.
        getAsync(false,callback);
    }

    @Override
    public void getAsync(boolean isOutJson,ICallback callback) {
        // A null or non-AppCompatActivity context fails this check and falls back to a plain
        // subscription with no lifecycle binding.
        if (requestBuilder.mContext instanceof AppCompatActivity) {
            createRetrofit()
                    .create(ApiService.class)
                    .getRx(requestBuilder.mUrl, requestBuilder.params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from((AppCompatActivity) requestBuilder.mContext,
                                    Lifecycle.Event.ON_DESTROY)))
                    .subscribe(callback);
        } else {
            createRetrofit()
                    .create(ApiService.class)
                    .getRx(requestBuilder.mUrl, requestBuilder.params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        }
    }

    /**
     * Built again on every request, so requests share no Retrofit or client state; the builder's
     * base URL and timeouts are read at call time.
     */
    private Retrofit createRetrofit() {
        // Dates are written as "yyyy-MM-dd HH:mm:ss", and null fields are written out as JSON null
        // instead of being dropped.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(requestBuilder.BASE_URL)
                .client(getOkHttpClient())
                .addConverterFactory(NoBodyConvertFactory.create())
                .addConverterFactory(ResponseConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }


    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // OkHttp application interceptors run in the order they are added: the log interceptor
        // sees the outgoing request first and the final response last, and the token interceptor
        // sits closest to the network.
        httpClientBuilder.addInterceptor(new ResponseLogInterceptor());
        httpClientBuilder.addInterceptor(new AppendHeadParamInterceptor());
        httpClientBuilder.addInterceptor(new AiHttpTokenInterceptor());
        // Both timeouts are taken in milliseconds, so a readTimeOut of 15000 means 15 seconds;
        // OkHttp treats 0 as no timeout.
        httpClientBuilder.readTimeout(requestBuilder.readTimeOut, TimeUnit.MILLISECONDS);
        httpClientBuilder.connectTimeout(requestBuilder.connectTimeOut, TimeUnit.MILLISECONDS);

        return httpClientBuilder.build();
    }

    @Override
    public void postAsync(ICallback callback) {
        // Passes false for isOutJson, so both postAsync overloads take the same path.
        postAsync(false,callback);
    }

    @Override
    public void postAsync(boolean isOutJson,ICallback callback) {
        if (requestBuilder.mContext instanceof AppCompatActivity) {
            // Same flow as getAsync, except the parameter map goes to postRx instead of getRx.
            createRetrofit()
                    .create(ApiService.class)
                    .postRx(requestBuilder.mUrl, requestBuilder.params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from((AppCompatActivity) requestBuilder.mContext,
                                    Lifecycle.Event.ON_DESTROY)))
                    .subscribe(callback);
        } else {
            createRetrofit()
                    .create(ApiService.class)
                    .postRx(requestBuilder.mUrl, requestBuilder.params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        }
    }

    /**
     * 以Json请求体提交参数
     */
    @Override
    public void postBodyAsync(ICallback callback) {
        // The parameter map is turned into one JSON string with fastjson, so a map {id=1, name=a}
        // becomes {"id":1,"name":"a"} and is sent as the request body instead of as form or query
        // fields.
        String body2Json = JSON.toJSONString(requestBuilder.params);
        RequestBody body_r = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body2Json);

        if (requestBuilder.mContext instanceof AppCompatActivity) {
            createRetrofit()
                    .create(ApiService.class)
                    .postPay(requestBuilder.mUrl, body_r)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from((AppCompatActivity) requestBuilder.mContext,
                                    Lifecycle.Event.ON_DESTROY)))
                    .subscribe(callback);
        } else {
            createRetrofit()
                    .create(ApiService.class)
                    .postPay(requestBuilder.mUrl, body_r)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);

        }
    }

    /**
     * Like postBodyAsync, but it serializes the builder's single param object instead of the
     * params map. It is not part of the overridden API.
     */
    public void postBodyAsyncNoMap(ICallback callback) {
        String body2Json = JSON.toJSONString(requestBuilder.param);
        RequestBody body_r = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body2Json);

        if (requestBuilder.mContext instanceof AppCompatActivity) {
            createRetrofit()
                    .create(ApiService.class)
                    .postPay(requestBuilder.mUrl, body_r)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from((AppCompatActivity) requestBuilder.mContext,
                                    Lifecycle.Event.ON_DESTROY)))
                    .subscribe(callback);
        } else {
            createRetrofit()
                    .create(ApiService.class)
                    .postPay(requestBuilder.mUrl, body_r)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);

        }
    }

    @Override
    public void uploadFiles(ICallback callback) {
        // Each map key is a form field name and its list holds file paths, so {"img": ["/a/b.jpg",
        // "/a/c.png"]} yields two parts named "img" with file names b.jpg and c.png. An empty map
        // produces an empty part list.
        Map<String, List<String>> fileUrls = requestBuilder.images;
        List<MultipartBody.Part> parts = new ArrayList<>();
        MultipartBody.Part body = null;
        for (Map.Entry<String, List<String>> file :
                fileUrls.entrySet()) {

            String name = file.getKey();

            for (String f :
                    file.getValue()) {
                File upload = new File(f);

                // The body is built from the File, so the file is read when the request is
                // written, not here.
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), upload);

                // MultipartBody.Part is used to send also the actual file name
                body = MultipartBody.Part.createFormData(name, upload.getName(), requestFile);
                parts.add(body);
            }
        }

        if (requestBuilder.mContext instanceof AppCompatActivity) {
            ((ObservableSubscribeProxy) createRetrofit()
                    .create(ApiService.class)
                    .uploadMoreImage(requestBuilder.mUrl, parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from((AppCompatActivity) requestBuilder.mContext,
                                    Lifecycle.Event.ON_DESTROY))))
                    .subscribe(callback);
        } else {
            createRetrofit()
                    .create(ApiService.class)
                    .uploadMoreImage(requestBuilder.mUrl, parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        }
    }

    /**
     * 接口同步请求
     */
    @Override
    public Call<ResponseBody> getCallRx() {
        // The call is neither executed nor enqueued here; the caller can run execute() to block
        // the current thread for the response, or enqueue() it. No scheduler or lifecycle binding
        // applies.
        return createRetrofit()
                .create(ApiService.class)
                .postCallRx(requestBuilder.mUrl, requestBuilder.params);
    }

}
