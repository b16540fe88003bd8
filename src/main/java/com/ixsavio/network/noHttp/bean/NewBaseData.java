/*
 * Wraps a server reply of the form code, msg, data, and decodes data into a type given by a Gson
 * TypeToken, Class or Type. handlerResponse is the entry point for a Retrofit response. It reads
 * the body text once, intercepts the new-version and lock codes, and hands any other 200 reply to
 * parse. Its failure paths return an instance with code -1, a failure message and null data
 * instead of throwing. The error results come from generateErrorResult, which only sets code and
 * message.
 */
package com.ixsavio.network.noHttp.bean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class NewBaseData<T> {
    /**
     * These are values of the reply's code field. handlerResponse checks 111 and 112 before any
     * parsing.
     */
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_NEW_VERSION = 111;
    public static final int CODE_LOCK_ME = 112;
    private int code;
    private String msg;
    private T data;

    /**
     * Used for failure results, which leave data null.
     */
    public NewBaseData(int code, String message) {
        this.code = code;
        this.msg = message;
    }

    public NewBaseData() {
    }

    /**
     * msg and code are read with optString and optInt, so absent fields become "" and 0. When the
     * raw type's simple name is String, data keeps its JSON text; for example,
     * {"code":1,"data":{"a":2}} gives the string {"a":2}. Otherwise Gson decodes it into the
     * token's type. A missing data key leaves data null. Any exception gives code -1 with the
     * failure message.
     */
    public static <T> NewBaseData<T> parse(Response<ResponseBody> res, String bean, TypeToken<T> typeToken) {
        try {
            NewBaseData<T> result = new NewBaseData();
            JSONObject jsonObject = null;

            jsonObject = new JSONObject(bean);
            result.setMessage(jsonObject.optString("msg"));
            result.setCode(jsonObject.optInt("code"));

            String name = typeToken.getRawType().getSimpleName();
            if (name.equals("String")) {
                if (jsonObject.has("data")) {
                    result.setData((T) jsonObject.get("data").toString());
                }
            } else {
                if (jsonObject.has("data")) {
                    result.setData(new Gson().fromJson(jsonObject.get("data").toString(), typeToken.getType()));
                }
            }


            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new NewBaseData<T>(-1, "请求失败");
    }

    public static <T> NewBaseData<T> parse(String bean, Type type) {
        // Same as above, but matched on the full class name. A JSONException or a Gson decoding
        // error gives code -1 with the generic failure message.
        try {
            NewBaseData<T> result = new NewBaseData();
            JSONObject jsonObject = null;

            jsonObject = new JSONObject(bean);
            result.setMessage(jsonObject.optString("msg"));
            result.setCode(jsonObject.optInt("code"));

            // Matching on the full name means only java.lang.String keeps the raw text. A Type
            // such as List<User> has the raw name java.util.List and is decoded by Gson.
            String name = TypeToken.get(type).getRawType().getName();
            if (name.equals("java.lang.String")) {
                if (jsonObject.has("data")) {
                    result.setData((T) jsonObject.get("data").toString());
                }
            } else {
                if (jsonObject.has("data")) {
                    result.setData(new Gson().fromJson(jsonObject.get("data").toString(), type));
                }
            }


            return result;
        } catch (JSONException | JsonParseException e) {
            e.printStackTrace();
        }
        return new NewBaseData<T>(-1, "请求失败");
    }

    /**
     * Wraps the class in a TypeToken so both overloads share one path.
     */
    public static <T> NewBaseData<T> handlerResponse(Response<ResponseBody> res, Class<T> clazz) {
        TypeToken<T> typeToken = TypeToken.get(clazz);
        return handlerResponse(res, typeToken);
    }

    /**
     * 处理请求结果
     */
    public static <T> NewBaseData<T> handlerResponse(Response<ResponseBody> res, TypeToken<T> typeToken) {
        try {
            if (res != null) {
                int code = res.code();
                // The body text is read once here and reused by parse. A null body throws, and the
                // catch then returns the generic failure.
                String json = res.body().string();

                if (code == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonObject = new JSONObject(json);
                    // Code 111 and code 112 replies both become code -1 results without decoding
                    // data. Code 111 gets a fixed new-version message, and code 112 keeps the
                    // server's msg.
                    if (jsonObject.optInt("code") == CODE_NEW_VERSION) {
                        if (jsonObject.has("data")) {
                            jsonObject.optJSONObject("data");
                        }
                        return generateErrorResult(-1, "发现新的版本", typeToken);
                    } else if (jsonObject.optInt("code") == CODE_LOCK_ME) {
                        String url = res.raw().request().url().encodedPath();
                        return generateErrorResult(-1, jsonObject.optString("msg"), typeToken);
                    }
                    // Only other 200 replies reach parse, so their code is the server's own.
                    return parse(res, json, typeToken);
                } else {
                    // A non-200 status gives the generic -1 failure whatever the body says.
                    return generateErrorResult(typeToken);
                }
            } else {
                return generateErrorResult(typeToken);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return generateErrorResult(typeToken);
        }

    }

    private static <T> NewBaseData<T> generateErrorResult(TypeToken<T> typeToken) {
        return generateErrorResult(-1, "请求失败", typeToken);
    }

    /**
     * typeToken only fixes T for the caller; the result's data stays null.
     */
    private static <T> NewBaseData<T> generateErrorResult(int code, String errMsg, TypeToken<T> typeToken) {
        NewBaseData<T> result = new NewBaseData();
        result.setCode(code);
        result.setMessage(errMsg);
        return result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        // A null message is returned as an empty string, so callers need no null check.
        return msg == null ? "" : msg;
    }

    public void setMessage(String message) {
        this.msg = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "NewBaseData{" +
                "code=" + code +
                ", message='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
