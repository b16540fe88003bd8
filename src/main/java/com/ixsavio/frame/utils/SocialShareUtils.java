/*
 * Sends a link, and where given a video item its cover image or video, to the clipboard, the
 * system chooser or one specific social app. shareToSocialPlatform is the single public entry: it
 * records isInvite, checks that the target app is installed and hands off to a per-app helper. The
 * helpers that fetch media download it on a new thread or through Glide, copy it into a subfolder
 * of the app cache and expose it through the FileProvider authority "<package>.provider" before
 * launching the target. Facebook dialog results arrive only through the static callbackManager,
 * which the host activity must feed through handleFacebookShareResult. Most media paths cast the
 * context to Activity, and TikTok casts it to AppCompatActivity, so callers pass the current
 * activity.
 */
package com.ixsavio.frame.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.ixsavio.frame.ui.video.widget.SocialSharePopup;
import com.ixsavio.network.noHttp.ProgressUtils;
import com.tiktok.open.sdk.share.Format;
import com.tiktok.open.sdk.share.MediaType;
import com.tiktok.open.sdk.share.ShareApi;
import com.tiktok.open.sdk.share.ShareRequest;
import com.tiktok.open.sdk.share.model.MediaContent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, and two static fields hold state for the whole process: callbackManager,
 * which every Facebook dialog registers on, and isInvite, which the last call to
 * shareToSocialPlatform overwrites. Helpers that run later on threads or in callbacks read these
 * fields when they run, not when the share began.
 */
public class SocialShareUtils {

    private static final String TAG = "SocialShareUtils";

    /**
     * Either of these two package names counts as TikTok being installed, and both receive
     * explicit URI grants before a TikTok share.
     */
    private static final String PACKAGE_TIKTOK = "com.zhiliaoapp.musically"; // TikTok

    private static final String PACKAGE_TIKTOK1 = "com.ss.android.ugc.aweme"; // TikTok

    /**
     * Checked before every Facebook share, and granted read access to the files that the Facebook
     * photo and video paths hand to the dialog.
     */
    private static final String PACKAGE_META = "com.facebook.katana"; // Meta/Facebook

    private static final String PACKAGE_INSTAGRAM = "com.instagram.android";

    private static final String PACKAGE_WHATSAPP = "com.whatsapp";

    private static final String PACKAGE_TWITTER = "com.twitter.android";
    
    /**
     * Fallback cover used when a content's cover URL is blank in the Facebook paths, and always
     * used when isInvite is set in the WhatsApp and Twitter image paths. The Instagram and TikTok
     * image fallbacks use a different literal.
     */
    private static final String DEFAULT_IMAGE_URL = "https://media.example/share/default_cover.png";

    /**
     * Created on first use by shareToFacebookWithSDK or getFacebookCallbackManager and reused
     * after that. A FacebookCallback registered on it fires only after handleFacebookShareResult
     * passes it the activity result.
     */
    private static CallbackManager callbackManager;
    /**
     * Public constant for callers. handleFacebookShareResult does not compare against it; it
     * forwards whatever request code it receives.
     */
    public static final int FACEBOOK_SHARE_REQUEST_CODE = 64206;
    
    /**
     * Holds the value from the most recent shareToSocialPlatform call. shareLinkToFacebook and the
     * WhatsApp and Twitter image threads read it when they execute.
     */
    private static boolean isInvite = false;

    /**
     * Entry point: returns without effect when context or shareLink is null, stores isInvite, then
     * branches on shareType. Each app case first checks that the app's package is installed and
     * otherwise shows app_not_installed with the app's display name. Exceptions thrown on this
     * thread during dispatch become a share_failed toast. Failures inside threads or Glide
     * callbacks started by the helpers never reach this catch and are handled where they occur.
     * shareContent may be null for every case except TIKTOK.
     */
    public static void shareToSocialPlatform(Context context, SocialSharePopup.ShareType shareType, 
                                            String shareLink, VideoHomeBean shareContent,boolean isInvite) {
        if (context == null || shareLink == null) {
            return;
        }
        // Assigned before the switch so that every helper, and any thread it starts, sees this
        // call's invite flag unless a later call replaces it first.
        SocialShareUtils.isInvite = isInvite;
        try {
            switch (shareType) {
                case COPY_LINK:
                    // The toast is shown right after setPrimaryClip, with nothing read back from
                    // the clipboard.
                    copyTextToClipboard(context, shareLink);
                    Toast.makeText(context, R.string.link_copied, Toast.LENGTH_SHORT).show();
                    break;
                    
                case SYSTEM_SHARE:
                    // Gives the user a chooser, so no package check is needed for this case.
                    shareToSystem(context, shareLink);
                    break;
                    
                case TIKTOK:
                    // Either TikTok package name is enough here. shareToTikTok casts context to
                    // Activity and dereferences shareContent, so a plain Context or a null item
                    // throws, and the exception is caught below.
                    if (isAppInstalled(context, PACKAGE_TIKTOK) || isAppInstalled(context, PACKAGE_TIKTOK1)) {
                        shareToTikTok(context,shareContent);
                    } else {
                        showAppNotInstalledMessage(context, "TikTok");
                    }
                    break;
                    
                case FACEBOOK:
                    // Without content the Facebook web sharer opens with the link. With content
                    // the SDK dialog is used, and it repeats the install check itself.
                    if (isAppInstalled(context, PACKAGE_META)) {
                        // 检查是否有分享内容（图片或视频）
                        if (shareContent == null) {
                            // 如果没有分享内容，回退到使用链接方式
                            shareToFacebookViaWeb(context, shareLink);
                        } else {
                            // 使用SDK分享
                            shareToFacebookWithSDK(context, shareLink, shareContent);
                        }
                    } else {
                        showAppNotInstalledMessage(context, "Facebook");
                    }
                    break;
                    
                case INSTAGRAM:
                    if (isAppInstalled(context, PACKAGE_INSTAGRAM)) {
                        // Null content sends plain text to Instagram. Otherwise the cover is
                        // downloaded on a background thread and sent as an image without the link.
                        shareToInstagram(context, shareLink,shareContent);
                    } else {
                        showAppNotInstalledMessage(context, "Instagram");
                    }
                    break;
                    
                case WHATSAPP:
                    if (isAppInstalled(context, PACKAGE_WHATSAPP)) {
                        // Content with an empty cover URL is shared as text only. Otherwise the
                        // cover image and the link are sent together.
                        shareToWhatsApp(context, shareLink,shareContent);
                    } else {
                        showAppNotInstalledMessage(context, "WhatsApp");
                    }
                    break;
                    
                case TWITTER:
                    if (isAppInstalled(context, PACKAGE_TWITTER)) {
                        // Only a null item gives a text-only share. An item with an empty cover
                        // still goes through the image thread, which then falls back to text.
                        shareToTwitter(context, shareLink,shareContent);
                    } else {
                        showAppNotInstalledMessage(context, "Twitter");
                    }
                    break;
            }
        } catch (Exception e) {
            // Only exceptions raised synchronously reach this catch. Examples are the
            // NullPointerException from switching on a null shareType, a failed Activity cast, or
            // a null shareContent in the TikTok case.
            Log.e(TAG, "Error sharing to social platform: " + e.getMessage());
            Toast.makeText(context, context.getString(R.string.share_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The clip label "share_link" is the clip's description; the text copied is exactly shareLink.
     */
    private static void copyTextToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("share_link", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Sends the link as a plain-text ACTION_SEND inside a chooser titled share_via, so the user
     * picks the target app.
     */
    private static void shareToSystem(Context context, String shareLink) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_via)));
    }
    /**
     * Shows the Facebook SDK ShareDialog with link content and needs an Activity context,
     * otherwise it only logs and toasts. The result listener is registered on the shared
     * callbackManager, so onSuccess, onCancel and onError run only after the host activity
     * forwards its result through handleFacebookShareResult. Errors whose message matches the
     * provider or platform substring tests fall back to the web sharer, whether they are thrown
     * while showing or reported later. All other errors toast share_failed with the raw message
     * appended directly after it.
     */
    private static void shareToFacebookWithSDK(Context context, String shareLink, VideoHomeBean content) {
        if (context instanceof Activity) {
            final Activity finalActivity = (Activity) context;
            // Repeats the install check from shareToSocialPlatform, so a direct caller still
            // reaches the web sharer when the app is missing.
            if (!isAppInstalled(context, PACKAGE_META)) {
                Log.d(TAG, "Facebook app not installed, using web sharing");
                shareToFacebookViaWeb(context, shareLink);
                return;
            }
            // Created once and kept. Every dialog built here registers its callback on this same
            // manager.
            if (callbackManager == null) {
                callbackManager = CallbackManager.Factory.create();
            }
            // A new dialog is built for each share and bound to this activity. The callback
            // registered next refers to this call's context and shareLink.
            final ShareDialog shareDialog = new ShareDialog(finalActivity);

            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    Log.d(TAG, "Facebook share success");
                    Toast.makeText(context, finalActivity.getString(R.string.share_succeed), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancel() {
                    Log.d(TAG, "Facebook share canceled");
                    Toast.makeText(context, finalActivity.getString(R.string.share_cancel), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(FacebookException error) {
                    // Only messages that contain lowercase "provider" send the user to the web
                    // sharer here. The catch below also accepts "Provider", "platform" and
                    // "Platform".
                    Log.e(TAG, "Facebook share error: " + error.getMessage());
                    // 检查是否是provider错误
                    if (error.getMessage() != null && (error.getMessage().contains("provider") || 
                                                      error.getMessage().contains("Failed to find provider"))) {
                        Log.e(TAG, "Facebook provider error, using web sharing instead");
                        shareToFacebookViaWeb(context, shareLink);
                    } else {
                        Toast.makeText(context, finalActivity.getString(R.string.share_failed) + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            
            try {
                // content must be non-null because shareLinkToFacebook reads its cover URL at
                // once. shareToSocialPlatform only calls this method with content.
                shareLinkToFacebook(shareDialog, shareLink,content);
            } catch (Exception e) {
                // A case-sensitive substring test: "provider", "Provider", "platform" or
                // "Platform" anywhere in the message opens the web sharer instead. A null message
                // always gives the share_failed toast.
                Log.e(TAG, "Error sharing to Facebook: " + e.getMessage());
                
                // 如果是provider错误，使用web分享作为备选方案
                if (e.getMessage() != null && (e.getMessage().contains("provider") || 
                                              e.getMessage().contains("Provider") ||
                                              e.getMessage().contains("platform") ||
                                              e.getMessage().contains("Platform"))) {
                    Log.e(TAG, "Provider related error, falling back to web sharing");
                    shareToFacebookViaWeb(context, shareLink);
                } else {
                    Toast.makeText(context, finalActivity.getString(R.string.share_failed) + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // ShareDialog needs an Activity to host it, so a non-Activity context ends the share
            // here with a toast.
            Log.e(TAG, "Context must be an Activity for Facebook sharing");
            Toast.makeText(context, context.getString(R.string.share_failed), Toast.LENGTH_SHORT).show();
        }
    }
    
    // Web分享方式（备选方案）
    private static void shareToFacebookViaWeb(Context context, String shareLink) {
        try {
            // Uri.encode percent-escapes every reserved character, so the whole link stays inside
            // the u parameter. For example "a?b=1&c=2" becomes "a%3Fb%3D1%26c%3D2" and does not
            // split the sharer query.
            String encodedUrl = Uri.encode(shareLink);
            String shareUrl = "https://www.facebook.com/sharer/sharer.php?u=" + encodedUrl;
            
            // ACTION_VIEW on the https URL lets whichever app handles it, such as a browser or the
            // Facebook app, open the sharer.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));
            context.startActivity(intent);
        } catch (Exception e) {
            // Reached when no activity can view the URL or startActivity throws. It falls back to
            // a plain-text chooser with the same link, and an exception from this second
            // startActivity propagates to the caller.
            Log.e(TAG, "Web sharing failed: " + e.getMessage());
            // 最后的备选方案：使用系统分享
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareLink);
            context.startActivity(Intent.createChooser(intent, "分享到"));
        }
    }

    /**
     * Builds link content whose content URL is the cover URL, with whitespace-only values such as
     * "  " replaced by DEFAULT_IMAGE_URL, and whose quote carries shareLink. The content is shown
     * only when ShareDialog.canShow accepts link content. When canShow is false, nothing is shown
     * and no callback fires. A null content throws NullPointerException, which
     * shareToFacebookWithSDK catches.
     */
    private static void shareLinkToFacebook(ShareDialog shareDialog, String shareLink, VideoHomeBean content) {
        String url = content.getCoverUrl();
        if (TextUtils.isEmpty(url) || url.trim().length() == 0) {
            url = DEFAULT_IMAGE_URL;
        }
        // Create a sharing content
        ShareLinkContent linkContent = isInvite ? new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .setQuote(shareLink)
                .build() : new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .setQuote(shareLink)
                .build();
        
        // 使用canShow确认是否可以显示分享对话框
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(linkContent);
        }
    }
    
    /**
     * On a new thread, downloads the cover, re-encodes it as JPEG quality 90 into
     * cache/facebook_shared_images and turns the file into a FileProvider content URI. On the UI
     * thread it then grants read access and shows photo content in the given dialog. Any failure
     * before the UI hop shows a toast and opens the web sharer, with the cover URL or, when there
     * is no cover, the app's store page. The "<package>.provider" authority must match a provider
     * declared by the app, otherwise getUriForFile throws into that fallback.
     */
    private static void shareImageToFacebook(Context context, Activity activity, ShareDialog shareDialog, VideoHomeBean content) {
        // 在后台线程中获取图片
        new Thread(() -> {
            try {
                // 从URL获取图片并缓存
                String imageUrl = content.getCoverUrl();
                if(TextUtils.isEmpty(imageUrl)  || imageUrl.trim().length() == 0) {
                    imageUrl = DEFAULT_IMAGE_URL;
                }

                //检查imageUrl 是否是http链接
                if (!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")) {
                    imageUrl = "https://" + imageUrl;
                }
                // 记录URL地址以便调试
                Log.d(TAG, "Image URL for Facebook sharing: " + imageUrl);
                
                // Opens a plain HttpURLConnection with default timeouts. The cast holds for http
                // and https URLs, the only schemes left after the prefix step.
                URL url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                
                // 检查HTTP响应状态
                if (connection.getResponseCode() != 200) {
                    // Any status other than exactly 200 aborts into the outer catch, which falls
                    // back to the web sharer.
                    throw new IOException("Server returned HTTP " + connection.getResponseCode());
                }
                
                InputStream input = connection.getInputStream();
                // decodeStream returns null when the bytes are not a decodable image, for example
                // an HTML page served with status 200. The null check turns that case into an
                // IOException.
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                
                if (bitmap == null) {
                    throw new IOException("Failed to decode image from URL");
                }
                
                // 创建临时目录
                File cacheDir = new File(context.getCacheDir(), "facebook_shared_images");
                // The result of mkdirs is ignored. If the folder cannot be created, the
                // FileOutputStream below throws, and the outer fallback runs.
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                
                // 保存到文件
                File imageFile = new File(cacheDir, "shared_image_" + System.currentTimeMillis() + ".jpg");
                // The file name carries the current millisecond time, giving for example
                // shared_image_<millis>.jpg.
                FileOutputStream out = new FileOutputStream(imageFile);
                // The image is always re-encoded as JPEG quality 90 whatever the source format, so
                // the bytes match the .jpg name, and any alpha channel is flattened.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                
                // 获取content URI
                Uri imageUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".provider",
                    imageFile);
                // An effectively-final copy, so the UI-thread lambda can capture the URL after the
                // scheme prefix was added.
                String finalImageUrl = imageUrl;
                
                // 提前为即将分享到的应用授予访问权限
                activity.runOnUiThread(() -> {
                    try {
                        // 创建临时Intent来获取可能的目标应用
                        Intent tempIntent = new Intent(Intent.ACTION_VIEW, imageUri);
                        List<ResolveInfo> resolveInfos = context.getPackageManager()
                                                               .queryIntentActivities(tempIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        // 为所有目标应用提前授权
                        for (ResolveInfo info : resolveInfos) {
                            String pkgName = info.activityInfo.packageName;
                            context.grantUriPermission(pkgName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        if (isAppInstalled(context, PACKAGE_META)) {
                            context.grantUriPermission(PACKAGE_META, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }

                        // 创建ShareContent
                        SharePhoto photo = new SharePhoto.Builder()
                                .setImageUrl(imageUri)
                                .setCaption("aaaaaaaa")
                                .build();
                                
                        // Photo content holding this single photo, which points at the local
                        // content URI through setImageUrl.
                        SharePhotoContent photoContent = new SharePhotoContent.Builder()
                                .addPhoto(photo)
                                .build();
                        
                        // 使用canShow确认是否可以显示分享对话框
                        if (ShareDialog.canShow(SharePhotoContent.class)) {
                            shareDialog.show(photoContent);
                        } else {
                            // When the dialog cannot show photo content, the web sharer receives
                            // the image URL, not the share link.
                            Log.e(TAG, "Facebook cannot show photo content, trying web sharing");
                            shareToFacebookViaWeb(context, finalImageUrl);
                        }
                    } catch (Exception e) {
                        // Uses the same four-substring test as shareToFacebookWithSDK to choose
                        // between the web sharer and the share_failed toast.
                        Log.e(TAG, "Error showing ShareDialog for image: " + e.getMessage());
                        
                        // 检查是否是provider错误
                        if (e.getMessage() != null && (e.getMessage().contains("provider") || 
                                                      e.getMessage().contains("Provider") ||
                                                      e.getMessage().contains("platform") ||
                                                      e.getMessage().contains("Platform"))) {
                            Log.e(TAG, "Provider related error in image sharing, using web sharing");
                            shareToFacebookViaWeb(context, finalImageUrl);
                        } else {
                            Toast.makeText(context, activity.getString(R.string.share_failed) + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                
            } catch (Exception e) {
                // Catches network, decode, file and FileProvider failures on the worker thread.
                // The toast and the fallback are posted to the UI thread.
                Log.e(TAG, "Error sharing image to Facebook: " + e.getMessage(), e);
                
                // 回退到链接分享
                activity.runOnUiThread(() -> {
                    Toast.makeText(context, activity.getString(R.string.share_failed) + e.getMessage(), Toast.LENGTH_SHORT).show();
                    
                    // Reads the cover from content again, so the web sharer gets the value without
                    // the https prefix. With no cover, the fallback is the store URL built from
                    // this app's package name.
                    if (content != null && !TextUtils.isEmpty(content.getCoverUrl())) {
                        shareToFacebookViaWeb(context, content.getCoverUrl());
                    } else {
                        // 如果图片也不可用，则使用默认链接
                        String fallbackUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                        shareToFacebookViaWeb(context, fallbackUrl);
                    }
                });
            }
        }).start();
    }
    
    /**
     * On a new thread, streams content's video URL into cache/facebook_shared_videos and wraps the
     * file in a FileProvider URI. On the UI thread it grants read access and shows video content
     * in the dialog. Failures before the UI hop, including a non-200 status, toast and open the
     * web sharer with the video URL. Failures inside the UI step either toast or do the same,
     * depending on where they occur.
     */
    private static void shareVideoToFacebook(Context context, Activity activity, ShareDialog shareDialog, VideoHomeBean content) {
        // 在后台线程中处理视频下载
        new Thread(() -> {
            try {
                // 创建临时目录
                File cacheDir = new File(context.getCacheDir(), "facebook_shared_videos");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                
                // A millisecond-stamped name keeps each download in its own file, for example
                // shared_video_<millis>.mp4.
                File videoFile = new File(cacheDir, "shared_video_" + System.currentTimeMillis() + ".mp4");
                
                // 下载视频到本地
                URL url = new URL(content.getVideoUrl());
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // setDoInput is not called because HttpURLConnection reads input by default.
                connection.connect();
                
                // 检查HTTP响应状态
                if (connection.getResponseCode() != 200) {
                    // Only status 200 continues. Any other status is thrown as an IOException and
                    // reaches the worker thread's fallback.
                    throw new IOException("Server returned HTTP " + connection.getResponseCode());
                }
                
                InputStream input = connection.getInputStream();
                FileOutputStream output = new FileOutputStream(videoFile);
                
                byte[] data = new byte[4096];
                int count;
                // read returns -1 only at end of stream, and each pass writes exactly count bytes.
                // A 10,000-byte body copies as 4096, 4096 and 1808.
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                
                output.close();
                input.close();
                
                // 获取视频的Uri
                Uri videoUri = FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + ".provider",
                        videoFile);
                
                // setLocalUrl below takes the content URI built from the cache file, and the
                // grants make that URI readable by the viewers found and by the Facebook package.
                activity.runOnUiThread(() -> {
                    try {
                        // 创建临时Intent来获取可能的目标应用
                        Intent tempIntent = new Intent(Intent.ACTION_VIEW, videoUri);
                        List<ResolveInfo> resolveInfos = context.getPackageManager()
                                .queryIntentActivities(tempIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        // 为所有目标应用提前授权
                        for (ResolveInfo info : resolveInfos) {
                            String pkgName = info.activityInfo.packageName;
                            context.grantUriPermission(pkgName, videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        if (isAppInstalled(context, PACKAGE_META)) {
                            context.grantUriPermission(PACKAGE_META, videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }

                        // 创建视频分享内容
                        ShareVideo shareVideo = new ShareVideo.Builder()
                                .setLocalUrl(videoUri)
                                .build();
                                
                        ShareVideoContent videoContent = new ShareVideoContent.Builder()
                                .setVideo(shareVideo)
                                .setContentTitle("aaaaaa")
                                .setContentDescription("ssssssss")
                                .build();
                        
                        // 使用canShow确认是否可以显示分享对话框
                        if (ShareDialog.canShow(ShareVideoContent.class)) {
                            // show is wrapped on its own so that errors matching the provider or
                            // platform test can still reach the web sharer while other errors only
                            // toast. Exceptions from the grant loop or the builders go to the
                            // outer catch, which toasts and then opens the web sharer in every
                            // case.
                            try {
                                shareDialog.show(videoContent);
                            } catch (Exception e) {
                                Log.e(TAG, "Error showing video ShareDialog: " + e.getMessage());
                                
                                // 检查是否是provider错误
                                if (e.getMessage() != null && (e.getMessage().contains("provider") || 
                                                              e.getMessage().contains("Provider") ||
                                                              e.getMessage().contains("platform") ||
                                                              e.getMessage().contains("Platform"))) {
                                    Log.e(TAG, "Provider related error in video sharing, using web sharing");
                                    shareToFacebookViaWeb(context, content.getVideoUrl());
                                } else {
                                    Toast.makeText(context, activity.getString(R.string.share_failed) + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Log.e(TAG, "Facebook cannot show video content, trying web sharing");
                            shareToFacebookViaWeb(context, content.getVideoUrl());
                        }
                    } catch (Exception e) {
                        // On any failure in the UI step, the user gets both the share_failed toast
                        // and the web sharer with the video URL.
                        Log.e(TAG, "Error in video sharing UI thread: " + e.getMessage());
                        Toast.makeText(context, activity.getString(R.string.share_failed) + e.getMessage(), Toast.LENGTH_SHORT).show();
                        
                        // 如果视频分享失败，直接使用Web分享
                        shareToFacebookViaWeb(context, content.getVideoUrl());
                    }
                });
                
            } catch (Exception e) {
                // Covers download, file and FileProvider failures. The UI-thread fallback shares
                // the raw video URL through the web sharer.
                Log.e(TAG, "Error sharing video to Facebook: " + e.getMessage());
                
                activity.runOnUiThread(() -> {
                    Toast.makeText(context, activity.getString(R.string.share_failed) + e.getMessage(), Toast.LENGTH_SHORT).show();
                    
                    // 回退到链接分享
                    shareToFacebookViaWeb(context, content.getVideoUrl());
                });
            }
        }).start();
    }
    
    // 处理Facebook分享回调 - 在Activity的onActivityResult中调用
    public static void handleFacebookShareResult(int requestCode, int resultCode, Intent data) {
            // The host activity must call this from onActivityResult for the FacebookCallback
            // registered in shareToFacebookWithSDK to run. While the manager is still null, the
            // call has no effect.
            if (callbackManager != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    // 获取CallbackManager实例
    public static CallbackManager getFacebookCallbackManager() {
        // Creates the manager if needed, so a host can get it before any share.
        // shareToFacebookWithSDK later reuses this same instance.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        return callbackManager;
    }

    private static void shareToInstagram(Context context, String shareLink,VideoHomeBean shareContent) {

        if (shareContent == null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink);

            // 指定分享到 Instagram
            shareIntent.setPackage("com.instagram.android");

            // 如果 Instagram 未安装，跳转到系统分享
            try {
                // ActivityNotFoundException means no Instagram activity accepts a text send. The
                // user then sees the not-installed toast followed by the system chooser with the
                // same link.
                context.startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.app_not_installed, "Instagram"), Toast.LENGTH_SHORT).show();
                shareToSystem(context, shareLink);
            }
            return;
        }

        new Thread(() -> {
            // 被分享的图片地址
            String url = shareContent.getCoverUrl();
            // A whitespace-only cover also counts as blank. The fallback here is a different
            // literal from DEFAULT_IMAGE_URL.
            if (TextUtils.isEmpty(url) || url.trim().length() == 0) {
                url = "https://media.example/share/default_cover_alt.png";
            }

            //检查URL是否是http开头的
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }

            // 记录URL地址以便调试
            Log.d(TAG, "Image URL for Facebook sharing: " + url);

            try {
                URL sourceUrl = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) sourceUrl.openConnection();
                connection.setDoInput(true);
                connection.connect();

                // 检查HTTP响应状态
                if (connection.getResponseCode() != 200) {
                    throw new IOException("Server returned HTTP " + connection.getResponseCode());
                }

                InputStream input = connection.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(input);

                if (bitmap == null) {
                    throw new IOException("Failed to decode image from URL");
                }

                // 创建临时目录
                File cacheDir = new File(context.getCacheDir(), "facebook_shared_images");
                // Writes into the same cache folder name as the Facebook image path. The
                // millisecond-stamped names keep the files apart.
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }

                // 保存到文件
                File imageFile = new File(cacheDir, "shared_image_" + System.currentTimeMillis() + ".jpg");
                FileOutputStream out = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();

                // 获取content URI
                Uri imageUri = FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + ".provider",
                        imageFile);

                   // 创建Intent调用Instagram分享图片
                   Intent shareIntent = new Intent(Intent.ACTION_SEND);
                   shareIntent.setType("image/*");
                   shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                   shareIntent.setPackage(PACKAGE_INSTAGRAM);
                   // This flag grants the receiving activity read access to the URI through the
                   // intent itself, so no grantUriPermission call is needed here.
                   shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                   context.startActivity(shareIntent);
            } catch (Exception e) {
                // Network, decode, file and launch failures all end here, and the user sees no
                // message.
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Treats the item as a video when getVideoUrl() is non-empty and as an image otherwise. It
     * shows the progress dialog and delegates, and the delegates dismiss the dialog once the media
     * is ready or has failed. context must be an Activity for ShareApi. shareContent and its video
     * URL must be non-null, since isEmpty is called on the URL directly.
     */
    private static void shareToTikTok(Context context, VideoHomeBean shareContent) {
        ShareApi shareApi = new ShareApi((Activity) context);
        String coverUrl = shareContent.getCoverUrl();
        String videoPath = shareContent.getVideoUrl();
        // For example, a video URL of "" shares the cover image, and any non-empty value shares a
        // video while the cover is ignored.
        boolean isVideo = !videoPath.isEmpty();
        Log.d(TAG, "shareToTikTok: "+ (isVideo ? "video: " + videoPath : "image: " + coverUrl));
        
        // The fallback cover applies only to image shares, because the video branch never reads
        // coverUrl.
        if (!isVideo && (coverUrl == null || coverUrl.isEmpty())) {
            coverUrl = "https://media.example/share/default_cover_alt.png";
        }
        ArrayList<String> mediaUris = new ArrayList<>();
        
        try {
            // The cast throws when context is not an AppCompatActivity. That exception is caught
            // here, so the share goes on without a progress dialog.
            ProgressUtils.showDialog((AppCompatActivity) context, "");
            Log.d(TAG, "显示加载对话框");
        } catch (Exception e) {
            Log.e(TAG, "显示加载对话框失败: " + e.getMessage(), e);
        }
        
        // videoPath is passed as given. shareVideoToTikTok decides from its prefix whether to
        // download it or read it as a local file.
        if (isVideo) {
            shareVideoToTikTok(context, shareApi, videoPath, shareContent); // 视频文件路径，用于分享到TikTok
        } else {
            shareImageToTikTok(context, shareApi, coverUrl, shareContent);
        }
    }
    
    // TikTok分享图片，先复制图片到缓存
    private static void shareImageToTikTok(Context context, ShareApi shareApi, String coverPath, VideoHomeBean content ) {
        // Glide fetches coverPath into its disk cache as a File. The CustomTarget then copies that
        // file into cache/temp_images, turns the copy into a FileProvider URI, grants read and
        // write access to ACTION_VIEW handlers and to each installed TikTok package, and submits
        // IMAGE media holding that single URI through ShareApi. The list is final because the
        // anonymous target adds to it.
        final ArrayList<String> mediaUris = new ArrayList<>();
        
        // 启动图片下载或加载
        Glide.with(context)
            .asFile()
            .load(coverPath)
            .listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<File> target, boolean isFirstResource) {
                    // Dismisses the dialog and tells the user the download failed. Returning false
                    // leaves Glide's own failure handling in place.
                    ProgressUtils.dissDialog();
                    Toast.makeText(context,context.getString(R.string.download_img_fial), Toast.LENGTH_SHORT).show();
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets the CustomTarget below receive the file. Returning true
                    // here would stop its onResourceReady from running.
                    return false;
                }
            })
            .into(new CustomTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File imageFile, Transition<? super File> transition) {
                    try {
                        // 复制图片到缓存目录确保可以访问
                        File cacheDir = new File(context.getCacheDir(), "temp_images");
                        if (!cacheDir.exists()) {
                            cacheDir.mkdirs();
                        }
                        
                        // 创建本地副本
                        File localCopy = new File(cacheDir, "share_image_" + System.currentTimeMillis() + ".png");
                        // Copies the file out of Glide's cache into this app's own cache folder,
                        // which the FileProvider URI below points to. The name ends in .png
                        // whatever the downloaded format is.
                        copyFile(imageFile, localCopy);
                        
                        // 获取FileProvider URI
                        Uri imageUri = FileProvider.getUriForFile(
                            context,
                            context.getApplicationContext().getPackageName() + ".provider",
                            localCopy
                        );
                        
                        Log.d(TAG, "准备分享图片: " + imageUri);

                        // Read and write grants go to every activity that resolves ACTION_VIEW for
                        // the URI. The isAppInstalled checks then add each TikTok package that is
                        // actually present.
                        List<ResolveInfo> resInfoList = context.getPackageManager()
                            .queryIntentActivities(new Intent(Intent.ACTION_VIEW, imageUri), PackageManager.MATCH_DEFAULT_ONLY);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            context.grantUriPermission(packageName, imageUri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }

                        // 为TikTok应用专门授权（如果已安装）
                        if (isAppInstalled(context, PACKAGE_TIKTOK)) {
                            context.grantUriPermission(PACKAGE_TIKTOK, imageUri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        if (isAppInstalled(context, PACKAGE_TIKTOK1)) {
                            context.grantUriPermission(PACKAGE_TIKTOK1, imageUri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        // Dismissed before the request is built, so the dialog is already gone if
                        // the install check below returns early.
                        ProgressUtils.dissDialog();
                        
                        // 添加到媒体列表
                        mediaUris.add(imageUri.toString());
                        
                        // 创建分享内容
                        MediaContent mediaContent = new MediaContent(MediaType.IMAGE, mediaUris);
                        // The request carries this client key, the media, the default format, this
                        // app's package name and the fully qualified name of the activity that
                        // receives TikTok's response.
                        String clientKey = "YOUR_TIKTOK_CLIENT_KEY";
                        // 构建分享请求
                        ShareRequest shareRequest = new ShareRequest(
                            clientKey,
                            mediaContent,
                            Format.DEFAULT,
                            context.getPackageName(),
                            "com.ixsavio.frame.TikTokRespActivity"
                        );
                        
                        // 执行分享
                        if (!isAppInstalled(context, PACKAGE_TIKTOK) && !isAppInstalled(context, PACKAGE_TIKTOK1)) {
                            Toast.makeText(context, context.getString(R.string.app_not_installed, "TikTok"), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only a false return from share is reported here. Any later outcome is
                        // delivered to the response activity named in the request.
                        boolean success = shareApi.share(shareRequest);
                        Log.d(TAG, "TikTok分享结果: " + success);
                        if (!success) {
                            Toast.makeText(context, context.getString(R.string.share_failed), Toast.LENGTH_SHORT).show();
                        }
                        
                    } catch (Exception e) {
                        // Copy, FileProvider and grant failures land here. dissDialog is called
                        // even when the dialog was already dismissed above.
                        ProgressUtils.dissDialog();
                        Log.e(TAG, "分享TikTok失败: " + e.getMessage(), e);
                        Toast.makeText(context, context.getString(R.string.share_failed), Toast.LENGTH_SHORT).show();
                    }
                }
                
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Also dismisses the dialog when Glide clears the request, for example when
                    // the hosting activity is destroyed before the load finishes.
                    ProgressUtils.dissDialog();
                }
            });
    }
    
    // TikTok分享视频，网络视频先下载到本地
    private static void shareVideoToTikTok(Context context, ShareApi shareApi, String videoPath, VideoHomeBean videoContent) {
        // A path starting with "http", which includes "https", is fetched by Glide as a File and
        // copied into cache/temp_videos. Any other value is treated as a local file path and
        // shared directly if the file exists. Both branches grant read and write access, dismiss
        // the progress dialog and submit VIDEO media holding one URI. A local path must lie in a
        // folder the FileProvider is set up for, otherwise getUriForFile throws into the outer
        // catch.
        final ArrayList<String> mediaUris = new ArrayList<>();
        
        try {
            // 检查视频路径是否是URL
            if (videoPath.startsWith("http")) {
                // 需要先下载视频到本地
                Glide.with(context)
                    .asFile()
                    .load(videoPath)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<File> target, boolean isFirstResource) {
                            ProgressUtils.dissDialog();
                            Toast.makeText(context, "视频下载失败", Toast.LENGTH_SHORT).show();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File videoFile, Transition<? super File> transition) {
                            try {
                                // 复制视频到缓存目录
                                File cacheDir = new File(context.getCacheDir(), "temp_videos");
                                if (!cacheDir.exists()) {
                                    cacheDir.mkdirs();
                                }
                                
                                File localCopy = new File(cacheDir, "share_video_" + System.currentTimeMillis() + ".mp4");
                                // Copies out of Glide's cache into temp_videos under an .mp4 name
                                // stamped with the current millisecond time.
                                copyFile(videoFile, localCopy);
                                
                                // 获取FileProvider URI
                                Uri videoUri = FileProvider.getUriForFile(
                                    context,
                                    context.getApplicationContext().getPackageName() + ".provider",
                                    localCopy
                                );
                                
                                Log.d(TAG, "准备分享视频: " + videoUri);
                                
                                // Same grants as the image path: every ACTION_VIEW handler for the
                                // URI, then each installed TikTok package, with read and write
                                // access.
                                List<ResolveInfo> resInfoList = context.getPackageManager()
                                    .queryIntentActivities(new Intent(Intent.ACTION_VIEW, videoUri), PackageManager.MATCH_DEFAULT_ONLY);
                                for (ResolveInfo resolveInfo : resInfoList) {
                                    String packageName = resolveInfo.activityInfo.packageName;
                                    context.grantUriPermission(packageName, videoUri, 
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                }
                                
                                // 为TikTok应用专门授权（如果已安装）
                                if (isAppInstalled(context, PACKAGE_TIKTOK)) {
                                    context.grantUriPermission(PACKAGE_TIKTOK, videoUri, 
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                }
                                if (isAppInstalled(context, PACKAGE_TIKTOK1)) {
                                    context.grantUriPermission(PACKAGE_TIKTOK1, videoUri,
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                }
                                // Dismissed before the install check, so an early return still
                                // leaves no dialog on screen.
                                ProgressUtils.dissDialog();
                                
                                // 添加到媒体列表
                                mediaUris.add(videoUri.toString());
                                
                                // 创建分享内容
                                MediaContent mediaContent = new MediaContent(MediaType.VIDEO, mediaUris);
                                String clientKey = "YOUR_TIKTOK_CLIENT_KEY";
                                
                                // 构建分享请求
                                ShareRequest shareRequest = new ShareRequest(
                                    clientKey,
                                    mediaContent,
                                    Format.DEFAULT,
                                    context.getPackageName(),
                                    "com.ixsavio.frame.TikTokRespActivity"
                                );
                                
                                // 执行分享
                                if (!isAppInstalled(context, PACKAGE_TIKTOK) && !isAppInstalled(context, PACKAGE_TIKTOK1)) {
                                    Toast.makeText(context, "TikTok未安装", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // A false return from share is reported to the user; any later
                                // outcome arrives at the response activity named in the request.
                                boolean success = shareApi.share(shareRequest);
                                Log.d(TAG, "TikTok视频分享结果: " + success);
                                
                                if (!success) {
                                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                                }
                                
                            } catch (Exception e) {
                                ProgressUtils.dissDialog();
                                Log.e(TAG, "分享TikTok视频失败: " + e.getMessage(), e);
                                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                        
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Dismisses the dialog if Glide clears the request before the file
                            // arrives.
                            ProgressUtils.dissDialog();
                        }
                    });
            } else {
                // 视频已经是本地文件
                File videoFile = new File(videoPath);
                // A missing local file dismisses the dialog and toasts. It does not fall back to
                // sharing the cover image.
                if (videoFile.exists()) {
                    // No download is involved in this branch, so the dialog is dismissed at once.
                    ProgressUtils.dissDialog();
                    // 获取FileProvider URI
                    Uri videoUri = FileProvider.getUriForFile(
                        context,
                        context.getApplicationContext().getPackageName() + ".provider",
                        videoFile
                    );
                    
                    Log.d(TAG, "准备分享本地视频: " + videoUri);

                    List<ResolveInfo> resInfoList = context.getPackageManager()
                        .queryIntentActivities(new Intent(Intent.ACTION_VIEW, videoUri), PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        context.grantUriPermission(packageName, videoUri, 
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    
                    // 为TikTok应用专门授权（如果已安装）
                    if (isAppInstalled(context, PACKAGE_TIKTOK)) {
                        context.grantUriPermission(PACKAGE_TIKTOK, videoUri, 
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    if (isAppInstalled(context, PACKAGE_TIKTOK1)) {
                        context.grantUriPermission(PACKAGE_TIKTOK1, videoUri, 
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    
                    // 添加到媒体列表
                    mediaUris.add(videoUri.toString());
                    
                    // 创建分享内容
                    MediaContent mediaContent = new MediaContent(MediaType.VIDEO, mediaUris);
                    String clientKey = "YOUR_TIKTOK_CLIENT_KEY";
                    
                    // 构建分享请求
                    ShareRequest shareRequest = new ShareRequest(
                        clientKey,
                        mediaContent,
                        Format.DEFAULT,
                        context.getPackageName(),
                        "com.ixsavio.frame.TikTokRespActivity"
                    );
                    
                    // 执行分享
                    if (!isAppInstalled(context, PACKAGE_TIKTOK) && !isAppInstalled(context, PACKAGE_TIKTOK1)) {
                        // The install check comes after the grants, so they are made even when
                        // neither TikTok package is present.
                        Toast.makeText(context, "TikTok未安装", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    boolean success = shareApi.share(shareRequest);
                    Log.d(TAG, "TikTok本地视频分享结果: " + success);
                    
                    if (!success) {
                        Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Logs the missing path so it can be seen why the local branch failed.
                    ProgressUtils.dissDialog();
                    Log.e(TAG, "本地视频文件不存在: " + videoPath);
                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                }
            }
            
        } catch (Exception e) {
            // Catches only synchronous failures. Examples are getUriForFile rejecting a local path
            // outside the provider's folders, or Glide.with throwing for a destroyed activity.
            // Errors inside the Glide callbacks are handled there.
            ProgressUtils.dissDialog();
            Log.e(TAG, "分享TikTok视频失败: " + e.getMessage(), e);
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }
    
    // 复制文件辅助方法
    private static void copyFile(File source, File dest) throws IOException {
        // FileOutputStream creates or truncates dest anyway. transferFrom then copies
        // inChannel.size() bytes starting at position 0 of dest.
        if (!dest.exists()) {
            dest.createNewFile();
        }
        
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        
        try {
            // Closing each channel in the finally block also closes the stream it came from. A
            // failure opening the output channel still closes the input channel.
            inChannel = new FileInputStream(source).getChannel();
            outChannel = new FileOutputStream(dest).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }

    /**
     * Returns whether the package manager knows packageName, by asking for its PackageInfo with no
     * flags. Under Android's package-visibility rules, a package this app may not see reads as not
     * installed.
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Formats app_not_installed with appName as its argument, for example "TikTok", and shows it
     * as a short toast.
     */
    private static void showAppNotInstalledMessage(Context context, String appName) {
        Toast.makeText(context, context.getString(R.string.app_not_installed, appName), Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens uri through the ContentResolver and decodes it. Returns null when the stream cannot be
     * opened or the data is not an image. An IOException, including a FileNotFoundException from
     * openInputStream, is printed and gives null, while runtime exceptions such as
     * SecurityException propagate.
     */
    public static Bitmap uriToBitmap(Uri uri,Context context) {
        Bitmap bitmap = null;
        try {
            // 获取ContentResolver
            ContentResolver contentResolver = context.getContentResolver();
            // 打开输入流
            InputStream inputStream = contentResolver.openInputStream(uri);
            // 解码为Bitmap
            bitmap = BitmapFactory.decodeStream(inputStream);
            // 关闭输入流
            if (inputStream != null) {
                // openInputStream may return null, and decodeStream then returns null as well, so
                // the close is guarded.
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    // WhatsApp分享
    private static void shareToWhatsApp(Context context, String shareLink, VideoHomeBean shareContent) {
        // 如果没有分享内容，使用文本分享
        if (shareContent == null || TextUtils.isEmpty(shareContent.getCoverUrl())) {
            // 使用WhatsApp分享文本
            Intent intent = new Intent(Intent.ACTION_SEND);
            // Text path, chosen when there is no content or the cover is empty. An invite item
            // with an empty cover stays text-only, because isInvite is only read inside
            // shareImageToWhatsApp.
            intent.setType("text/plain");
            intent.setPackage(PACKAGE_WHATSAPP);
            intent.putExtra(Intent.EXTRA_TEXT, shareLink);
            
            try {
                // When no WhatsApp activity accepts a text send, the user only gets a toast. There
                // is no web fallback, unlike Twitter.
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.app_not_installed, "WhatsApp"), Toast.LENGTH_SHORT).show();
            }
        } else {
            // 分享图片和文本
            shareImageToWhatsApp(context, shareLink, shareContent);
        }
    }
    
    private static void shareImageToWhatsApp(Context context, String shareLink, VideoHomeBean content) {
        // 在后台线程中处理图片下载
        new Thread(() -> {
            try {
                // 原始图片地址
                String imageUrl = content.getCoverUrl();
                
                // Read when the thread runs, so the value comes from the most recent
                // shareToSocialPlatform call at that moment.
                if (isInvite) {
                    imageUrl = DEFAULT_IMAGE_URL;
                }
                
                // 检查URL是否是http开头的
                if (!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")) {
                    imageUrl = "https://" + imageUrl;
                }
                
                Log.d(TAG, "Image URL for WhatsApp sharing: " + imageUrl);
                
                // 下载图片
                Glide.with(context)
                    .asFile()
                    .load(imageUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<File> target, boolean isFirstResource) {
                            ((Activity)context).runOnUiThread(() -> {
                                // Glide calls onLoadFailed off the caller's thread here, so the
                                // toast and the text retry are posted to the UI thread.
                                Toast.makeText(context, context.getText(R.string.download_img_fial), Toast.LENGTH_SHORT).show();
                                
                                // 如果图片下载失败，尝试仅分享文本
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.setPackage(PACKAGE_WHATSAPP);
                                intent.putExtra(Intent.EXTRA_TEXT, shareLink);

                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException ex) {
                                    Toast.makeText(context, context.getString(R.string.app_not_installed, "WhatsApp"), 
                                        Toast.LENGTH_SHORT).show();
                                }
                            });
                            // Returning false keeps Glide's failure handling, so the empty
                            // onLoadFailed of CustomTarget also runs.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, com.bumptech.glide.request.target.Target<File> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets the CustomTarget below receive the downloaded
                            // file.
                            return false;
                        }
                    })
                    .into(new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                            try {
                                // 复制图片到WhatsApp可访问的位置
                                File cacheDir = new File(context.getCacheDir(), "whatsapp_shared_images");
                                if (!cacheDir.exists()) {
                                    cacheDir.mkdirs();
                                }
                                
                                File sharedImage = new File(cacheDir, "shared_image_" + System.currentTimeMillis() + ".jpg");
                                
                                FileOutputStream out = new FileOutputStream(sharedImage);
                                FileInputStream fis = new FileInputStream(resource);
                                byte[] buffer = new byte[1024];
                                int length;
                                // read returns -1 at end of file, so the > 0 test stops there.
                                // Each pass writes only the bytes read: a 2500-byte file copies as
                                // 1024, 1024 and 452.
                                while ((length = fis.read(buffer)) > 0) {
                                    out.write(buffer, 0, length);
                                }
                                out.close();
                                fis.close();

                                // The authority must match the one the other paths use,
                                // "<package>.provider". A mismatch throws into the catch below,
                                // which falls back to text.
                                Uri imageUri = FileProvider.getUriForFile(
                                    context,
                                    context.getPackageName() + ".provider",
                                    sharedImage);

                                // 创建分享Intent
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                // The image and the link are sent together. The read flag grants
                                // the receiving WhatsApp activity access to this one URI through
                                // the intent.
                                intent.setPackage(PACKAGE_WHATSAPP);
                                intent.setType("image/*");
                                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                intent.putExtra(Intent.EXTRA_TEXT, shareLink);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                
                                ((Activity)context).runOnUiThread(() -> {
                                    // The intent is built on the callback thread but started on
                                    // the UI thread. A missing receiver only toasts.
                                    try {
                                        context.startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(context, context.getString(R.string.app_not_installed, "WhatsApp"), 
                                            Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } catch (Exception e) {
                                // Failures after the download, such as the copy or FileProvider,
                                // fall back to text with the same toast as a failed download.
                                Log.e(TAG, "Error sharing image to WhatsApp: " + e.getMessage(), e);
                                
                                // 如果图片分享失败，尝试仅分享文本
                                ((Activity)context).runOnUiThread(() -> {
                                    Toast.makeText(context, context.getString(R.string.download_img_fial), Toast.LENGTH_SHORT).show();
                                    
                                    Intent intent = new Intent(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.setPackage(PACKAGE_WHATSAPP);
                                    intent.putExtra(Intent.EXTRA_TEXT, shareLink);

                                    try {
                                        context.startActivity(intent);
                                    } catch (ActivityNotFoundException ex) {
                                        Toast.makeText(context, context.getString(R.string.app_not_installed, "WhatsApp"), 
                                            Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }

                        // Left empty because this target never puts the file into a view, so there
                        // is nothing to release.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {}
                    });
            } catch (Exception e) {
                // Reached only for failures while the request is being set up on this thread.
                // Before retrying as text, it posts the download-failure toast.
                Log.e(TAG, "Error in WhatsApp sharing thread: " + e.getMessage(), e);
                
                // 如果整个过程失败，尝试仅分享文本
                ((Activity)context).runOnUiThread(() -> {
                    Toast.makeText(context, context.getString(R.string.download_img_fial), Toast.LENGTH_SHORT).show();
                    
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.setPackage(PACKAGE_WHATSAPP);
                    intent.putExtra(Intent.EXTRA_TEXT, shareLink);

                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(context, context.getString(R.string.app_not_installed, "WhatsApp"), 
                            Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    // Twitter分享
    private static void shareToTwitter(Context context, String shareLink, VideoHomeBean shareContent) {
        // 如果没有分享内容，使用文本分享
        if (shareContent == null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage(PACKAGE_TWITTER);
            intent.putExtra(Intent.EXTRA_TEXT, shareLink);

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // "X" is the display name passed to app_not_installed. The web compose intent
                // follows so the user can still post the link.
                Toast.makeText(context, context.getString(R.string.app_not_installed, "X"), Toast.LENGTH_SHORT).show();
                
                // 尝试通过web分享作为备选
                openTwitterWebShare(context, shareLink);
            }
            // Returns so that the image thread below is started only when there is content.
            return;
        }

        // 分享图片和文本，在后台线程中处理图片下载
        new Thread(() -> {
            // A null cover with isInvite false makes startsWith throw. The catch at the end of
            // this thread handles it with a share_failed toast and a text retry.
            try {
                // 原始图片地址
                String imageUrl = shareContent.getCoverUrl();
                // Read when the thread runs, so an invite swaps in DEFAULT_IMAGE_URL even when the
                // item has its own cover.
                if (isInvite) {
                    imageUrl = DEFAULT_IMAGE_URL;
                }
                // 检查URL是否是http开头的
                if (!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")) {
                    imageUrl = "https://" + imageUrl;
                }
                
                Log.d(TAG, "Image URL for Twitter sharing: " + imageUrl);
                
                // 下载图片
                Glide.with(context)
                    .asFile()
                    .load(imageUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<File> target, boolean isFirstResource) {
                            ((Activity)context).runOnUiThread(() -> {
                                // 如果图片下载失败，尝试仅分享文本
                                Toast.makeText(context, context.getString(R.string.download_img_fial), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.setPackage(PACKAGE_TWITTER);
                                intent.putExtra(Intent.EXTRA_TEXT, shareLink);

                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException ex) {
                                    Toast.makeText(context, context.getString(R.string.app_not_installed, "X"),
                                        Toast.LENGTH_SHORT).show();

                                    // 尝试通过web分享作为备选
                                    openTwitterWebShare(context, shareLink);
                                }
                            });
                            // Returning false keeps Glide's failure handling in place after the
                            // text retry has been posted.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, com.bumptech.glide.request.target.Target<File> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            // Returning false passes the downloaded file on to the CustomTarget.
                            return false;
                        }
                    })
                    .into(new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                            try {
                                // 复制图片到Twitter可访问的位置
                                File cacheDir = new File(context.getCacheDir(), "twitter_shared_images");
                                if (!cacheDir.exists()) {
                                    cacheDir.mkdirs();
                                }
                                
                                File sharedImage = new File(cacheDir, "shared_image_" + System.currentTimeMillis() + ".jpg");
                                
                                FileOutputStream out = new FileOutputStream(sharedImage);
                                FileInputStream fis = new FileInputStream(resource);
                                byte[] buffer = new byte[1024];
                                int length;
                                // Same copy as the WhatsApp path, into
                                // cache/twitter_shared_images: a 1024-byte buffer, writing exactly
                                // the bytes read on each pass.
                                while ((length = fis.read(buffer)) > 0) {
                                    out.write(buffer, 0, length);
                                }
                                out.close();
                                fis.close();

                                Uri imageUri = FileProvider.getUriForFile(
                                    context,
                                    context.getPackageName() + ".provider",
                                    sharedImage);

                                // 创建分享Intent
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                // Restricted to the Twitter package, with the image as
                                // EXTRA_STREAM and the link as EXTRA_TEXT. The read flag carries
                                // access to the URI with the intent.
                                intent.setPackage(PACKAGE_TWITTER);
                                intent.setType("image/*");
                                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                intent.putExtra(Intent.EXTRA_TEXT, shareLink);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                
                                ((Activity)context).runOnUiThread(() -> {
                                    try {
                                        // If no Twitter activity accepts the image, the user gets
                                        // the not-installed toast and then the web compose intent
                                        // with the link only.
                                        context.startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(context, context.getString(R.string.app_not_installed, "X"), 
                                            Toast.LENGTH_SHORT).show();

                                        // 尝试通过web分享作为备选
                                        openTwitterWebShare(context, shareLink);
                                    }
                                });
                            } catch (Exception e) {
                                // Copy or FileProvider failures retry as a text share to Twitter,
                                // then fall back to the web compose intent if that also has no
                                // receiver.
                                Log.e(TAG, "Error sharing image to Twitter: " + e.getMessage(), e);
                                
                                // 如果图片分享失败，尝试仅分享文本
                                ((Activity)context).runOnUiThread(() -> {
                                    Toast.makeText(context, context.getString(R.string.download_img_fial), Toast.LENGTH_SHORT).show();
                                    
                                    Intent intent = new Intent(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.setPackage(PACKAGE_TWITTER);
                                    intent.putExtra(Intent.EXTRA_TEXT, shareLink);

                                    try {
                                        context.startActivity(intent);
                                    } catch (ActivityNotFoundException ex) {
                                        Toast.makeText(context, context.getString(R.string.app_not_installed, "X"),
                                            Toast.LENGTH_SHORT).show();

                                        // 尝试通过web分享作为备选
                                        openTwitterWebShare(context, shareLink);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {}
                    });
            } catch (Exception e) {
                // Unlike the download-failure paths, this one toasts share_failed before retrying
                // the link as text and then on the web.
                Log.e(TAG, "Error in Twitter sharing thread: " + e.getMessage(), e);
                
                // 如果整个过程失败，尝试仅分享文本
                ((Activity)context).runOnUiThread(() -> {
                    Toast.makeText(context, context.getString(R.string.share_failed), Toast.LENGTH_SHORT).show();
                    
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.setPackage(PACKAGE_TWITTER);
                    intent.putExtra(Intent.EXTRA_TEXT, shareLink);

                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(context, context.getString(R.string.app_not_installed, "X"),
                            Toast.LENGTH_SHORT).show();

                        // 尝试通过web分享作为备选
                        openTwitterWebShare(context, shareLink);
                    }
                });
            }
        }).start();
    }
    
    /**
     * Opens the tweet-compose web intent with the link as its text parameter, percent-encoded by
     * Uri.encode so a space becomes %20 and "&" becomes %26. If nothing can view the URL, it logs
     * and shows share_failed instead.
     */
    private static void openTwitterWebShare(Context context, String shareLink) {
        try {
            String tweetUrl = "https://twitter.com/intent/tweet?text=" + Uri.encode(shareLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "Web sharing to Twitter failed: " + e.getMessage());
            Toast.makeText(context, context.getString(R.string.share_failed), Toast.LENGTH_SHORT).show();
        }
    }

}
