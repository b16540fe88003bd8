/*
 * Passes every reply through the envelope check before it becomes the declared type, and turns
 * every request body object into JSON with the same Gson.
 */
package com.ixsavio.network.noHttp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsavio.base.utils.JSONUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import org.json.JSONObject;

/**
 * Gson converters for the envelope {"code","message","data"}: a reply decodes its data, and any code
 * other than 20001 throws ResultException; request objects go out as JSON.
 */
public class ResponseConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
    private final Gson gson;

    private ResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static ResponseConverterFactory create(Gson gson) {
        return new ResponseConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // There is no type filter, so this converter answers for every return type it is asked
        // about.
        return body -> {
            try {
                String json = body.string();
                String code = JSONUtils.getNoteJson(json, "code");
                // A missing code yields null, which also fails this check and gives a
                // ResultException with a null code.
                if (!"20001".equals(code)) {
                    throw new ResultException(code, JSONUtils.getNoteJson(json, "message"));
                }
                JSONObject object = new JSONObject(json);
                // A data field that is absent or null gives null, even on success.
                if (!object.has("data") || object.isNull("data")) return null;
                String data = object.get("data").toString();
                // For a String target, object or array data arrives as its JSON text, and string
                // data as its bare text.
                if (TypeToken.get(type).getRawType() == String.class) return data;
                return gson.fromJson(data, type);
            } catch (org.json.JSONException e) {
                // JSONException is a checked exception, so it is rethrown as Gson's unchecked
                // parse error.
                throw new com.google.gson.JsonParseException(e);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Serialises with the declared parameter type, so that type, not the value's runtime
        // class, drives the JSON.
        return value -> RequestBody.create(JSON, gson.toJson(value, type));
    }
}
