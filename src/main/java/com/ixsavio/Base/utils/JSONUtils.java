package com.ixsavio.base.utils;

import org.json.JSONObject;

/**
 * Reads one top-level value of a JSON object as text; a missing or null value, or text that is not
 * a JSON object, gives "".
 */
public class JSONUtils {

    public static String getNoteJson(String json, String key) {
        try {
            JSONObject object = new JSONObject(json);
            return object.isNull(key) ? "" : object.get(key).toString();
        } catch (Exception e) {
            return "";
        }
    }
}
