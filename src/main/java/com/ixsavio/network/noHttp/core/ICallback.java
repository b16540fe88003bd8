/*
 * Turns a Retrofit response stream into onSuccess and onFail calls for an RxJava subscriber.
 * Subclasses fix T, and the constructor captures it as mType by reflection. The constructor also
 * opens a progress dialog on the top activity when loading is enabled, and onNext and onError
 * close it under the same flag. onNext cleans the body text, treats code 20001 as success and
 * decodes data into T; any other code, a non-200 status or an exception becomes onFail. onError
 * maps transport and parse exceptions to localized failure messages.
 */
package com.ixsavio.network.noHttp.core;

import android.net.ParseException;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.base.utils.JSONUtils;
import com.ixsavio.network.R;
import com.ixsavio.network.noHttp.ProgressUtils;
import com.ixsavio.network.noHttp.ResultException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ICallback<T> implements Observer<Response<ResponseBody>> {
    /**
     * isShowLoading defaults to true, so the no-argument constructor always shows the dialog. The
     * flag also decides whether onNext and onError dismiss it.
     */
    public boolean isShowLoading = true;
    public boolean isShowToast = true;

    public abstract void onSuccess(T data);

    public abstract void onFail(String code, String errMsg);

    /**
     * Holds the canonical Gson form of the subclass's type argument. It drives both the String
     * check and Gson decoding in onNext.
     */
    public Type mType;

    /**
     * Field initializers have already run, so loading is on here. A dialog failure is swallowed,
     * such as a top activity that is not an AppCompatActivity.
     */
    public ICallback() {
        this.mType = getSuperclassTypeParameter(getClass());
        if (isShowLoading) {
            try {
                ProgressUtils.showDialog((AppCompatActivity) ActivityUtils.getTopActivity(), "");
            } catch (Exception e) {
            }
        }
    }


    public ICallback(boolean showLoading) {
        // The flag is assigned before the dialog check, so passing false suppresses the dialog.
        isShowLoading = showLoading;
        this.mType = getSuperclassTypeParameter(getClass());
        if (isShowLoading) {
            try {
                ProgressUtils.showDialog((AppCompatActivity) ActivityUtils.getTopActivity(), "");
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reads only the direct generic superclass; for example, new ICallback<List<User>>() {} yields
     * List<User>. When that superclass is a plain class, such as a raw ICallback or a non-generic
     * subclass of it, the constructor throws Missing type parameter.
     */
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }


    public ICallback(boolean showLoading, boolean showToast) {
        isShowLoading = showLoading;
        isShowToast = showToast;
        this.mType = getSuperclassTypeParameter(getClass());
        if (isShowLoading) {
            try {
                ProgressUtils.showDialog((AppCompatActivity) ActivityUtils.getTopActivity(), "");
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<ResponseBody> res) {
        // Any non-200 status skips the body and reports code 1001.
        if (res.code() == HttpURLConnection.HTTP_OK) {
            try {
                String json = res.body().string();
                //转换成Gson可解析的json数据格式
                if (json.contains("[]")) {
                    // Empty arrays outside strings become null before decoding.
                    json = replaceEmptyArrays(json);
                }
                // When T is not String, an empty-string data field becomes null so Gson gets no ""
                // for an object type.
                if (json.contains("\"data\":\"\"")
                        && !TypeToken.get(mType).getRawType().getName().equals("java.lang.String")) {
                    json = json.replace("\"data\":\"\"", "\"data\":null");
                }

                // code and message are read as strings; 20001 is the only success value.
                String code = JSONUtils.getNoteJson(json, "code");
                String errorMessage = JSONUtils.getNoteJson(json, "message");
                // onSuccess runs inside the try, so an exception it throws is also caught and
                // reported as onFail with code 1000.
                if (code.equals("20001")) {
                    JSONObject jsonObject = new JSONObject(json);

                    // A success without data is handed on as null.
                    if (TypeToken.get(mType).getRawType().getName().equals("java.lang.String")) {
                        onSuccess(jsonObject.has("data") ? (T) jsonObject.get("data").toString() : null);
                    } else {
                        onSuccess(jsonObject.has("data") ? new Gson().fromJson(jsonObject.get("data").toString(), mType) : null);
                    }

                } else {
                    // Messages of 100 characters or more show a generic request-failure toast
                    // instead, but onFail still receives the original message.
                    if (errorMessage.length() < 100) {
                        if (isShowToast) {
                            "U0230".equals(code);
                        }
                    } else {
                        ToastUtils.showShort(IxveRaTools.getContext().getString(R.string.data_request_exception));
                    }
                    onFail(code, errorMessage);
                }


            } catch (Exception e) {
                e.printStackTrace();
                onFail("1000", IxveRaTools.getContext().getString(R.string.parameter_parsing_error));
            }

        } else {
            onFail("1001", IxveRaTools.getContext().getString(R.string.parameter_parsing_error));
        }
        // The dialog is dismissed after the callback has run.
        if (isShowLoading) ProgressUtils.dissDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Network, timeout and parse failures go to onException, which reports them through
        // onFail. ResultException and unrecognized errors reach onFail directly.
        LogUtils.e("错误信息" + e.getMessage());
        // Exception types are tested in this order, so the first matching branch decides the
        // message.
        if (e instanceof HttpException) {
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onException(ExceptionReason.PARSE_ERROR);
        } else if (e instanceof ResultException) {
            onFail(((ResultException) e).getErrorCode(), e.getMessage());
        } else {
            // UNKNOWN_ERROR triggers no callback in onException, so this onFail with an empty code
            // is the only report.
            onException(ExceptionReason.UNKNOWN_ERROR);
            onFail("", "未知错误");
        }
        if (isShowLoading) ProgressUtils.dissDialog();
    }

    @Override
    public void onComplete() {

    }

    /**
     * 请求异常
     */
    private void onException(ExceptionReason reason) {
        // Each reported case calls onFail with an empty code. Network, connect and timeout errors
        // share the request-exception string, and parse errors get the parsing-error string.
        switch (reason) {
            case CONNECT_ERROR:
                onFail("", IxveRaTools.getContext().getString(R.string.data_request_exception));
                break;
            case CONNECT_TIMEOUT:
                onFail("", IxveRaTools.getContext().getString(R.string.data_request_exception));
                break;
            case BAD_NETWORK:
                onFail("", IxveRaTools.getContext().getString(R.string.data_request_exception));
                break;
            case PARSE_ERROR:
                onFail("", IxveRaTools.getContext().getString(R.string.parameter_parsing_error));
                break;
            case UNKNOWN_ERROR:
                break;
            default:
                break;
        }
    }

    /**
     * Replaces each [] that lies outside string literals with null. For example,
     * {"list":[],"s":"[]"} becomes {"list":null,"s":"[]"}.
     */
    private static String replaceEmptyArrays(String json) {
        StringBuilder sb = new StringBuilder(json.length());
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                sb.append(c);
                // An escaped character is copied along with its backslash, so an escaped quote
                // does not end the string.
                if (c == '\\' && i + 1 < json.length()) {
                    sb.append(json.charAt(++i));
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
                sb.append(c);
            } else if (c == '[' && i + 1 < json.length() && json.charAt(i + 1) == ']') {
                sb.append("null");
                i++;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 请求异常原因
     */
    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }
}
