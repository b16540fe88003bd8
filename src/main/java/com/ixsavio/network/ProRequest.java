/*
 * Collects a request's url, parameters, JSON body, upload files and timeouts in a RequestBuilder,
 * then build() turns it into a NoHttpRequestImpl. In build() both the base URL and the url pass
 * through toBackend, so when the backend.origin property is set, addresses on the listed hosts go
 * to that origin instead. build() also records the builder's context as the current thread's sign
 * in CallServer before the request object is made.
 */
package com.ixsavio.network;

import android.content.Context;

import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.network.noHttp.CallServer;
import com.ixsavio.network.noHttp.core.NoHttpRequestImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point of every request: get(context) starts a builder, build() hands it to NoHttpRequestImpl.
 */
public class ProRequest {

    /** The app's backend hosts; the system property backend.origin, when set, stands in for them. */
    private static final String[] BACKEND_HOSTS = {"https://app.shortvideo.example", "https://app.example"};

    public static RequestBuilder get(Context context) {
        return new RequestBuilder(context);
    }

    /**
     * Only a whole host, or a host followed by a path, matches, so a longer host name that shares
     * the prefix is left as it is. With origin O/ (the trailing slash is removed) and url
     * H/v1/login on a listed host H, the result is O/v1/login. A null url, or a missing or empty
     * origin, returns the url unchanged.
     */
    static String toBackend(String url) {
        String origin = System.getProperty("backend.origin");
        if (url == null || origin == null || origin.isEmpty()) return url;
        if (origin.endsWith("/")) origin = origin.substring(0, origin.length() - 1);
        for (String host : BACKEND_HOSTS) {
            if (url.equals(host) || url.startsWith(host + "/")) {
                return origin + url.substring(host.length());
            }
        }
        return url;
    }

    public static class RequestBuilder {
        public Context mContext;
        public String mUrl = "";
        /**
         * Starts as the shared host and is rewritten by toBackend only in build().
         */
        public String BASE_URL = BaseRequestApi.URL_HOST;
        public Map<String, Object> params = new HashMap<>();
        public Object param;
        public Map<String, List<String>> images = new HashMap<>();
        public long readTimeOut = 30000;
        public long connectTimeOut = 30000;

        RequestBuilder(Context context) {
            mContext = context;
        }

        public RequestBuilder setUrl(String url) {
            mUrl = url;
            return this;
        }

        /** Null values are left out, as a form or query can't carry them. */
        public RequestBuilder addParams(Map<String, Object> map) {
            if (map != null) {
                for (Map.Entry<String, Object> e : map.entrySet()) addParam(e.getKey(), e.getValue());
            }
            return this;
        }

        /**
         * A null key or value is dropped, and a repeated key replaces the earlier value.
         */
        public RequestBuilder addParam(String key, Object value) {
            if (key != null && value != null) params.put(key, value);
            return this;
        }

        /** The single object sent as the JSON body by postBodyAsyncNoMap. */
        public RequestBuilder addParam(Object body) {
            param = body;
            return this;
        }

        public RequestBuilder upLoadImage(String key, String path) {
            // Paths are grouped by form key in call order, and the same path added twice is kept
            // twice.
            List<String> paths = images.get(key);
            if (paths == null) {
                paths = new ArrayList<>();
                images.put(key, paths);
            }
            paths.add(path);
            return this;
        }

        public RequestBuilder upLoadImages(Map<String, List<String>> files) {
            // files and each of its lists must be non-null.
            for (Map.Entry<String, List<String>> e : files.entrySet()) {
                for (String path : e.getValue()) upLoadImage(e.getKey(), path);
            }
            return this;
        }

        public NoHttpRequestImpl build() {
            BASE_URL = toBackend(BASE_URL);
            mUrl = toBackend(mUrl);
            CallServer.getRequestInstance().mark(mContext);
            return new NoHttpRequestImpl(this);
        }
    }
}
