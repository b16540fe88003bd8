/*
 * Downloads one file over OkHttp and writes it first into a .part file next to the target. When
 * the stream ends, the .part file is renamed to the final name. One shared instance from get()
 * holds a single OkHttpClient. Progress, success and failure all reach the listener on the calling
 * thread.
 */
package com.ixsavio.frame.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file on the calling thread and reports progress in percent. With no folder given
 * it saves into the subtitle cache folder; the file is named after the last path part of name.
 */
public class DownloadUtil {
    private static final DownloadUtil INSTANCE = new DownloadUtil();
    private final OkHttpClient client = new OkHttpClient();

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloadSuccess(List<String> paths);

        void onDownloading(int progress, long total);

        void onDownloadFailed(String message);
    }

    public static DownloadUtil get() {
        return INSTANCE;
    }

    public void download(Context context, String url, String saveDir, String name, OnDownloadListener listener) {
        String dir = TextUtils.isEmpty(saveDir) ? PathUtils.getExternalAppCachePath() + "/subtitles" : saveDir;
        FileUtils.createOrExistsDir(dir);
        // Only the text after the last '/' is kept: "a/b/c.srt" gives "c.srt", and a name without
        // '/' stays as it is (-1 + 1 = 0).
        File target = new File(dir, name.substring(name.lastIndexOf('/') + 1));
        // Writing to a separate .part file means the target name only appears after a complete
        // copy.
        File part = new File(dir, target.getName() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // A non-2xx status is reported as, for example, "HTTP 404", and no file is
                // created.
                listener.onDownloadFailed("HTTP " + response.code());
                return;
            }
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // contentLength is -1 when the size is unknown, and then no progress is
                    // reported.
                    if (total > 0) {
                        // done * 100 is computed as a long before the division, so large files do
                        // not overflow: 4096 of 8192 bytes gives 50.
                        listener.onDownloading((int) (done * 100 / total), total);
                    }
                }
            }
            if (!part.renameTo(target)) {
                listener.onDownloadFailed("cannot save " + target);
                return;
            }
            listener.onDownloadSuccess(target.getAbsolutePath());
        } catch (Exception e) {
            // Any exception, whether from the network, the write or the rename, removes the
            // partial file before the failure is reported.
            FileUtils.delete(part);
            listener.onDownloadFailed(e.getMessage());
        }
    }
}
