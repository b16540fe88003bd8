/*
 * Keeps one shared instance whose signature is set by initTXCos, so initTXCos must be called
 * before moreFileUploadCos. Each batch runs on its own new thread and sends every path as an HTTP
 * PUT in list order. Progress after each file, the final list of addresses, and any error are all
 * posted to the main looper. The first failing file ends the batch: later files are not sent, and
 * the addresses already stored are not reported.
 */
package com.ixsavio.frame.base.utils.cos;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Puts files into the Tencent COS bucket that a COSBean signature opens, one after the other, and
 * reports the stored addresses on the main thread.
 */
public class COSTools {
    private static final COSTools INSTANCE = new COSTools();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private COSBean cosBean;

    public static COSTools getInstance() {
        return INSTANCE;
    }

    public COSTools initTXCos(Context context, COSBean bean) {
        cosBean = bean;
        return this;
    }

    public void moreFileUploadCos(List<String> paths, COSUpLoadListener listener) {
        // The signature is read once into a local, so a later initTXCos call does not change a
        // batch that is already running.
        final COSBean bean = cosBean;
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            try {
                for (String path : paths) {
                    File file = new File(path);
                    // The key is the upload time in milliseconds, an underscore, then the file
                    // name, joined to the bucket address with exactly one slash. For example,
                    // "…/img" and "a.jpg" at time 123 give "…/img/123_a.jpg".
                    String url = bean.getUrl() + (bean.getUrl().endsWith("/") ? "" : "/") + System.currentTimeMillis() + "_" + file.getName();
                    Request request = new Request.Builder().url(url).header("Authorization", bean.getAuthorization())
                            .put(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
                    // try-with-resources closes the response. A status outside 2xx throws, which
                    // jumps to uploadFail with a message such as "HTTP 403".
                    try (Response response = client.newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            throw new Exception("HTTP " + response.code());
                        }
                    }
                    urls.add(url);
                    // Copied into a final local so that the posted callback reports the count at
                    // this moment, for example 2 after the second file.
                    int done = urls.size();
                    mainHandler.post(() -> listener.uploadLoading(done));
                }
                // An empty path list reaches this point at once and reports an empty list.
                mainHandler.post(() -> listener.uploadSuccess(urls));
            } catch (Exception e) {
                mainHandler.post(() -> listener.uploadFail(e.getMessage()));
            }
        }).start();
    }
}
