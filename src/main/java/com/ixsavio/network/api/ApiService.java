/*
 * Retrofit declarations of the request styles; each returns the raw Response with its
 * ResponseBody, so the status, headers and undecoded body reach the caller.
 */
package com.ixsavio.network.api;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The request styles of NoHttpRequestImpl; each url is relative to the builder's base URL or absolute.
 */
public interface ApiService {

    /**
     * The parameters go into the query string.
     */
    @GET
    Observable<Response<ResponseBody>> getRx(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * The parameters are sent as a form-encoded body.
     */
    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> postRx(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * Sends the given RequestBody unchanged as the post body.
     */
    @POST
    Observable<Response<ResponseBody>> postPay(@Url String url, @Body RequestBody body);

    /**
     * Each part, such as an image file, becomes one part of a multipart body.
     */
    @Multipart
    @POST
    Observable<Response<ResponseBody>> uploadMoreImage(@Url String url, @Part List<MultipartBody.Part> parts);

    /**
     * Returns a Call instead of an Observable, so the caller runs it with execute or enqueue.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postCallRx(@Url String url, @FieldMap Map<String, Object> params);
}
