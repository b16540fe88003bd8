/*
 * Downloads subtitle files on one background thread, tracks tasks in progress by URL and records
 * download times in memory for a three-day expiry. preloadNextSubtitles schedules the next two
 * list entries with no listener. downloadSubtitle cancels any task already queued for the same URL
 * before submitting a new one. pauseDownloads cancels everything and turns away new requests until
 * resumeDownloads. Because timestamps live only in memory, a file on disk counts as expired after
 * a restart until it is downloaded again, and every listener callback is posted to the main
 * thread.
 */
package com.ixsavio.frame.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SubtitleCacheManager {
    private static final String TAG = "SubtitleCache";
    private static final int MAX_CACHE_SIZE = 10; // 最大缓存数量
    /**
     * 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, which still fits in an int before widening.
     */
    private static final long CACHE_EXPIRY_TIME = 3 * 24 * 60 * 60 * 1000; // 缓存过期时间(3天)

    private final Context context;
    private final ExecutorService executorService;
    private final Map<String, Future<?>> downloadTasks;
    private final Map<String, Long> cacheTimestamps;
    private final Handler mainHandler;
    private static SubtitleCacheManager instance;
    private String currentVideoId; // 当前播放的视频ID
    /**
     * Checked only when downloadSubtitle is entered; tasks already queued are stopped only by
     * pauseDownloads' cancellation.
     */
    private boolean isPaused = false;

    private SubtitleCacheManager(Context context) {
        // Uses the application context so the process-wide singleton never holds on to an
        // Activity.
        this.context = context.getApplicationContext();
        // One worker runs the tasks one at a time, in the order they were submitted.
        this.executorService = Executors.newSingleThreadExecutor(); // 单线程下载
        this.downloadTasks = new ConcurrentHashMap<>();
        this.cacheTimestamps = new ConcurrentHashMap<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized SubtitleCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new SubtitleCacheManager(context);
        }
        return instance;
    }

    public interface OnSubtitleDownloadListener {
        void onSuccess(String subtitlePath);
        void onError(String error);
        void onProgress(int progress);
    }

    public void setCurrentVideo(String videoId) {
        this.currentVideoId = videoId;
    }

    /**
     * With 5 URLs and currentPosition 3, only index 4 is queued; at position 4 nothing is queued.
     */
    public void preloadNextSubtitles(List<String> subtitleUrls, int currentPosition) {
        if (subtitleUrls == null || subtitleUrls.isEmpty()) return;

        // 预加载当前位置后的2个字幕
        int preloadCount = 2;
        for (int i = 1; i <= preloadCount; i++) {
            int nextPosition = currentPosition + i;
            if (nextPosition >= subtitleUrls.size()) break;

            String subtitleUrl = subtitleUrls.get(nextPosition);
            if (!isCached(subtitleUrl) && !isDownloading(subtitleUrl)) {
                downloadSubtitle(subtitleUrl, null, false);
            }
        }
    }

    public void downloadSubtitle(String subtitleUrl, OnSubtitleDownloadListener listener,
                                 boolean isCurrentVideo) {
        // When paused or given an empty URL, it returns without calling the listener.
        if (subtitleUrl == null || subtitleUrl.isEmpty() || isPaused) return;

        // 取消已存在的下载任务
        Future<?> existingTask = downloadTasks.get(subtitleUrl);
        if (existingTask != null) {
            existingTask.cancel(true);
        }

        // 提交新的下载任务
        synchronized (downloadTasks) {
        // The submitter holds the lock until the put below, and the task's finally needs the same
        // lock to remove its entry. So the removal cannot run before the put, which would leave a
        // stale entry.
        Future<?> downloadTask = executorService.submit(() -> {
            try {
                String fileName = getFileNameFromUrl(subtitleUrl);
                String cacheDir = getCacheDir();
                File cacheFile = new File(cacheDir, fileName);

                // A missing timestamp counts as expired, so a file from an earlier run is
                // downloaded again.
                if (!cacheFile.exists() || isCacheExpired(subtitleUrl)) {
                    DownloadUtil.get().download(context, subtitleUrl, "", subtitleUrl, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String s) {
                            // 更新缓存时间戳
                            cacheTimestamps.put(subtitleUrl, System.currentTimeMillis());

                            // 当前视频的字幕下载完成后通知
                            if (isCurrentVideo) {
                                // Both branches end in notifySuccess, which does nothing for a
                                // null listener.
                                notifySuccess(s, listener);
                            }
                            // 预加载时有监听也回调
                            else if (listener != null) {
                                notifySuccess(s, listener);
                            }
                        }

                        @Override
                        public void onDownloadSuccess(List<String> list) {

                        }

                        @Override
                        public void onDownloading(int i, long l) {
                            // Progress is reported only for the current video, not for preloads.
                            if (isCurrentVideo) {
                                notifyProgress(i, listener);
                            }
                        }

                        @Override
                        public void onDownloadFailed(String s) {
                            notifyError(s, listener);
                        }
                    });
                } else {
                    // A fresh cached file is reported at once, and its timestamp is not renewed.
                    notifySuccess(cacheFile.getAbsolutePath(), listener);
                }

            } catch (Exception e) {
                // The message may be null, for example when the file name could not be derived.
                notifyError(e.getMessage(), listener);
            } finally {
                synchronized (downloadTasks) {
                    downloadTasks.remove(subtitleUrl);
                }
            }
        });

        downloadTasks.put(subtitleUrl, downloadTask);
        }
    }

    /**
     * Returns a path only when the file exists and its recorded download is under three days old.
     */
    public String getCachedSubtitlePath(String subtitleUrl) {
        if (subtitleUrl == null || subtitleUrl.isEmpty()) return null;

        String fileName = getFileNameFromUrl(subtitleUrl);
        String cacheDir = getCacheDir();
        File cacheFile = new File(cacheDir, fileName);

        if (cacheFile.exists() && !isCacheExpired(subtitleUrl)) {
            return cacheFile.getAbsolutePath();
        }
        return null;
    }

    /**
     * For each cached file, maps its name back to a URL and removes both the file and the
     * timestamp only when that URL has expired.
     */
    public void clearExpiredCache() {
        String cacheDir = getCacheDir();
        File dir = new File(cacheDir);
        if (!dir.exists()) return;

        File[] files = dir.listFiles();
        if (files == null) return;

        long currentTime = System.currentTimeMillis();
        for (File file : files) {
            String fileName = file.getName();
            String subtitleUrl = getUrlFromFileName(fileName);
            if (subtitleUrl != null && isCacheExpired(subtitleUrl)) {
                FileUtils.delete(file);
                cacheTimestamps.remove(subtitleUrl);
            }
        }
    }

    /**
     * Removes files and timestamps but leaves queued downloads running.
     */
    public void clearAllCache() {
        FileUtils.deleteAllInDir(getCacheDir());
        cacheTimestamps.clear();
    }

    public void pauseDownloads() {
        isPaused = true;
        for (Future<?> task : downloadTasks.values()) {
            task.cancel(true);
        }
        downloadTasks.clear();
    }

    public void resumeDownloads() {
        isPaused = false;
    }

    /**
     * Unlike pauseDownloads, this leaves new requests allowed.
     */
    public void cancelAllDownloads() {
        for (Future<?> task : downloadTasks.values()) {
            task.cancel(true);
        }
        downloadTasks.clear();
    }

    private boolean isCached(String subtitleUrl) {
        return getCachedSubtitlePath(subtitleUrl) != null;
    }

    /**
     * True from submission until the task body ends, so preload skips URLs already queued.
     */
    private boolean isDownloading(String subtitleUrl) {
        return downloadTasks.containsKey(subtitleUrl);
    }

    private boolean isCacheExpired(String subtitleUrl) {
        Long timestamp = cacheTimestamps.get(subtitleUrl);
        if (timestamp == null) return true;

        long currentTime = System.currentTimeMillis();
        return currentTime - timestamp > CACHE_EXPIRY_TIME;
    }

    private String getCacheDir() {
        // Creates the directory if needed on every call, so callers never see a missing folder.
        String dir = PathUtils.getExternalAppCachePath() + "/subtitles";
        FileUtils.createOrExistsDir(dir);
        return dir;
    }

    /**
     * Keeps the text after the last slash, e.g. ".../subs/en.srt" gives "en.srt", query strings
     * included; a URL with no slash gives null.
     */
    private String getFileNameFromUrl(String url) {
        int lastSlash = url.lastIndexOf('/');
        if (lastSlash != -1) {
            return url.substring(lastSlash + 1);
        }
        return null;
    }

    private String getUrlFromFileName(String fileName) {
        // 尚未实现文件名到URL的映射，始终返回 null
        return null;
    }

    private void notifySuccess(String path, OnSubtitleDownloadListener listener) {
        if (listener != null) {
            // Posted to the main looper, so listeners may touch views no matter which thread
            // finished the download.
            mainHandler.post(() -> listener.onSuccess(path));
        }
    }

    private void notifyProgress(int progress, OnSubtitleDownloadListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onProgress(progress));
        }
    }

    private void notifyError(String error, OnSubtitleDownloadListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onError(error));
        }
    }
}
