/*
 * Parses a response's data string with fastjson into typed objects or lists. Subclasses supply the
 * success flag, message, code and raw data text through the abstract getters. The instance helpers
 * read getData, and the static helpers take the JSON text directly. Parse failures are caught and
 * give null, an empty list or a newly constructed instance instead of an exception.
 */
package com.ixsavio.network.noHttp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseResponseBean {

    /**
     * 是否请求成功了
     */
    public abstract boolean isSuccess();

    /**
     * 提示信息
     */
    public abstract String getMessage();

    /**
     * 返回code
     */
    public abstract int getCode();

    public abstract String getData();

    /**
     * 解析数组数据
     */
    public <T> List<T> parserArray(String key, Class<T> clazz) {
        // Reads the value under key from the top-level object in getData and parses it as an array
        // of clazz. For example, data {"items":[{"id":1}]} with key items gives a one-element
        // list. Empty data, an empty key, an empty or absent value, or any parse error all give
        // null.
        try {
            if (!TextUtils.isEmpty(getData()) && !TextUtils.isEmpty(key)) {
                String noteJson = this.getNoteJson(getData(), key);
                if (!TextUtils.isEmpty(noteJson)) {
                    return JSON.parseArray(noteJson, clazz);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses json as an object and returns the text form of the value under key. Empty input or a
     * parse failure is printed and gives null.
     */
    public String getNoteJson(String json, String key) {
        try {
            if (!(TextUtils.isEmpty(json) || TextUtils.isEmpty(key))) {
                JSONObject jsonObject = JSONObject.parseObject(json);
                return jsonObject.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析单个对象
     */
    public <E> E parseObject(Class<E> cl) {
        // If getData does not parse as cl, a no-argument instance is built by reflection instead.
        // Null is returned only when that also fails.
        E e = null;
        try {
            e = JSON.parseObject(getData(), cl);
        } catch (Exception manage) {
            manage.printStackTrace();
            try {
                e = cl.newInstance();
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
        return e;
    }

    /**
     * 解析list数据
     */
    public <E> List<E> parseList(Class<E> cl) {
        // Starts as an empty list, so a parse exception leaves an empty list as the result and the
        // error is dropped without logging.
        List<E> es = new ArrayList<>();
        try {
            es = JSON.parseArray(getData(), cl);
        } catch (Exception manage) {
        }

        return es;
    }

    /**
     * Static form of parseObject for given text. The same reflective fallback applies, but a
     * failure of the fallback is not printed.
     */
    public static <E> E parseObj(String res, Class<E> cl) {
        E e = null;
        try {
            e = JSON.parseObject(res, cl);
        } catch (Exception manage) {
            manage.printStackTrace();
            try {
                e = cl.newInstance();
            } catch (Exception err) {
            }
        }
        return e;
    }

    /**
     * 解析list数据
     */
    public static <E> List<E> parseArray(String res, Class<E> cl) {

        List<E> es = new ArrayList<>();
        try {
            es = JSON.parseArray(res, cl);
        } catch (Exception manage) {
            manage.printStackTrace();
        }

        return es;
    }
}
