/*
 * Opens a profile or video link in the matching app when that app is installed, and otherwise in
 * the browser. Each public method first turns the web link into an app URI. If parsing fails, the
 * error is logged and the URI stays empty, so openSocialMediaApp launches the app's start screen
 * instead. Installation is checked with getPackageInfo, and if that throws, the plain web link is
 * opened.
 */
package com.ixsavio.frame.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class SocialMediaUtils {

    public static void openFacebook(Context context, String webUrl) {
        String appUri = "";
        try {
            appUri = convertToFacebookAppUri(webUrl);
        } catch (Exception e) {
            Log.e("SocialMediaUtils", "Error parsing Facebook URL", e);
        }
        openSocialMediaApp(context, "com.facebook.katana", appUri, webUrl);
    }

    public static void openYouTube(Context context, String webUrl) {
        String appUri = "";
        try {
            appUri = convertToYouTubeAppUri(webUrl);
        } catch (Exception e) {
            Log.e("OkHttp", "onSuccess: Error parsing YouTube URL" + e);
        }
        openSocialMediaApp(context, "com.google.android.youtube", appUri, webUrl);
    }

    public static void openInstagram(Context context, String webUrl) {
        String appUri = "";
        try {
            appUri = convertToInstagramAppUri(webUrl);
        } catch (Exception e) {
            Log.e("OkHttp", "onSuccess: Error parsing Instagram URL" + e);
        }
        openSocialMediaApp(context, "com.instagram.android", appUri, webUrl);
    }

    public static void openTikTok(Context context, String webUrl) {
        String appUri = "";
        try {
            appUri = convertToTikTokAppUri(webUrl);
        } catch (Exception e) {
            Log.e("SocialMediaUtils", "Error parsing TikTok URL", e);
        }
        openSocialMediaApp(context, "com.zhiliaoapp.musically", appUri, webUrl);
    }

    private static void openSocialMediaApp(Context context, String packageName, String appUri, String webUrl) {
        // 尝试打开应用
        Intent intent = null;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            // Links returned unchanged, such as YouTube "/@" channels and Instagram posts, are
            // opened by the app itself through setPackage.
            if (appUri.startsWith("http")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUri));
                intent.setPackage(packageName);
            } else if (appUri.isEmpty()) {
                // An empty URI, from a failed parse, just starts the app's launcher screen.
                intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUri));
                intent.setPackage(packageName);
            }
        } catch (Exception e) {
            // 如果应用未安装，跳转到网页
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        }

        // 启动页面
        try {
            // Any failure to start, such as a null launch intent or no matching activity, is only
            // printed.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String convertToFacebookAppUri(String webUrl) throws Exception {
        // 分析 Facebook webUrl 并提取必要信息
        if (!webUrl.contains("id=")) {
            throw new Exception("Invalid Facebook URL");
        }
        int start = webUrl.indexOf("id=") + 3;
        int end = webUrl.indexOf("&", webUrl.indexOf("id="));
        // id 为最后一个参数时取到末尾
        if (end == -1) {
            end = webUrl.length();
        }
        String id = webUrl.substring(start, end);
        return "fb://profile/" + id;
    }

    private static String convertToYouTubeAppUri(String webUrl) throws Exception {
        if (webUrl == null || webUrl.isEmpty()) {
            throw new Exception("URL is empty or null");
        }

        // 频道 @ 链接直接返回
        if (webUrl.contains("/@")) {
            return webUrl;
        } else if (webUrl.contains("watch?v=")) {
            // 解析 YouTube 网页分享链接，提取视频 ID
            Uri uri = Uri.parse(webUrl);
            String videoId = uri.getQueryParameter("v");
            return "vnd.youtube://" + videoId;
        } else if (webUrl.contains("/channel/")) {
            // 解析频道分享链接，提取频道 ID
            String channelId = webUrl.substring(webUrl.lastIndexOf("/channel/") + 9);
            return "vnd.youtube://channel/" + channelId;
        } else {
            throw new Exception("Unknown YouTube URL format");
        }
    }

    private static String convertToInstagramAppUri(String webUrl) throws Exception {
        if (webUrl == null || webUrl.isEmpty()) {
            throw new Exception("URL is empty or null");
        }

        Uri uri = Uri.parse(webUrl);

        // 单段路径且不含 "p"，视为用户主页链接
        if (uri.getPathSegments().size() == 1 && !uri.getPath().contains("p")) {
            // 提取用户名
            String username = uri.getLastPathSegment();
            if (username != null && !username.isEmpty()) {
                return "instagram://user?username=" + username;
            }
        }

        // 处理帖子链接：/p/{帖子ID}/
        if (uri.getPathSegments().size() >= 2 && uri.getPathSegments().get(0).equals("p")) {
            // 直接返回网页链接
            String postId = uri.getLastPathSegment();
            if (postId != null && !postId.isEmpty()) {
                return webUrl;
            }
        }

        throw new Exception("Unknown YouTube URL format");
    }

    private static String convertToTikTokAppUri(String webUrl) throws Exception {
        // 分析 TikTok webUrl 并提取用户名
        if (!webUrl.contains("@")) {
            throw new Exception("Invalid TikTok URL");
        }
        String username = webUrl.substring(webUrl.indexOf("@") + 1);
        return "snssdk1233://user/profile/" + username;
    }

}
