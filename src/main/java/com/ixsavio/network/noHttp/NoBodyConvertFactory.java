package com.ixsavio.network.noHttp;

import com.ixsavio.network.noHttp.bean.NoBodyEntity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Answers NoBodyEntity for replies whose body is not read, so an empty body never reaches Gson.
 */
public class NoBodyConvertFactory extends Converter.Factory {

    public static NoBodyConvertFactory create() {
        return new NoBodyConvertFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != NoBodyEntity.class) return null;
        return body -> {
            body.close();
            return new NoBodyEntity();
        };
    }
}
