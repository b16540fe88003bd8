/*
 * Receives push messages and turns them into local notifications, storing each new push token in
 * shared preferences under "google-Token". onMessageReceived resolves a title and body from
 * sources in priority order: the notification payload, then language-specific data keys, then a
 * Bundle read by reflection from the message. When both are found, sendNotification builds a tap
 * intent for MainActivity, posts a MessageEvent with code 4101 on the default EventBus, creates
 * the "fcm_default_channel" channel and shows the notification. The builder and the channel must
 * use that same channel id.
 */
package com.ixsavio.frame;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.SPUtils;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.utils.FirebaseEventUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is only stored locally here; nothing in this class sends it anywhere.
        sendRegistrationToServer(token);
    }

    // 将 token 存到 sp 里面
    private void sendRegistrationToServer(String token) {
        SPUtils.getInstance().put("google-Token",token);
    }

    // 消息接收时回调，包括前台和后台。
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // Read first because every later fallback and sendNotification use it; it is null when
        // both reflective lookups fail, and each use checks for that.
        Bundle bundle = getBundleFromRemoteMessage(message);
        String title = null;
        String body = null;
        //服务器端真正的推送 内容
        Map<String, String> data = message.getData();
        //Firebase消息发布后台接口填写的内容
        if (message.getNotification() != null) {
            // The notification payload has top priority, and only this path logs the push as
            // "arrived" with its title.
            title = message.getNotification().getTitle();
            body = message.getNotification().getBody();
            //本地统计包含归因统计：
            FirebaseEventUtils.logPush("arrived", this,title);
        }

        // 如果标准字段为空，尝试从 data 中获取
        if (title == null && data != null && !data.isEmpty()) {
            // 根据语言选择对应的字段
            String language = SPTools.getString(this, "select_language", "zh");
            // Any stored value other than exactly "zh" selects the titleEn/contentEn keys; with
            // nothing stored, the default "zh" picks title/content. Body is reassigned here too,
            // so a notification body that came without a title is replaced by the data value,
            // which may be null.
            boolean isChinese = "zh".equals(language);

            if (isChinese) {
                // 中文环境：使用中文内容
                title = data.get("title");
                body = data.get("content");
            } else {
                // 英文环境：使用英文内容
                title = data.get("titleEn");
                body = data.get("contentEn");
            }
        }
        
        // 从反射取得的 bundle 中获取 WonderPush 推送内容
        if ((title == null || body == null) && bundle != null) {
            // WonderPush 可能使用的字段名称
            if (title == null) {
                // Each lookup only fills a value that is still null, so earlier sources win; the
                // second getString argument is returned only when the first key is missing, e.g.
                // no "title" key yields "gcm.notification.title".
                title = bundle.getString("title", bundle.getString("gcm.notification.title"));
            }
            if (body == null) {
                body = bundle.getString("body", bundle.getString("gcm.notification.body"));
            }
            if (body == null) {
                body = bundle.getString("alert"); // WonderPush 常用字段
            }

            // "_wp" is expected to hold a JSON string whose "alert" object supplies the title from
            // "title" and the body from "text".
            String wp = bundle.getString("_wp");
            if (wp != null && !wp.isEmpty()) {
                // Malformed JSON is logged and skipped, keeping whatever title and body were
                // already found.
                try {
                    org.json.JSONObject wpData = new org.json.JSONObject(wp);
                    if (wpData.has("alert")) {
                        org.json.JSONObject alert = wpData.getJSONObject("alert");
                        if (title == null && alert.has("title")) {
                            title = alert.getString("title");
                        }
                        if (body == null && alert.has("text")) {
                            body = alert.getString("text");
                        }
                    }
                } catch (Exception e) {
                    android.util.Log.e("Firebase", "解析 wonderPush _wp 数据失败: " + e.getMessage());
                }
            }
            
            // 尝试其他可能的字段名称
            if (title == null) {
                // Last fallbacks: the body tries "notification_body" before "message".
                title = bundle.getString("notification_title");
            }
            if (body == null) {
                body = bundle.getString("notification_body");
                if (body == null) {
                    body = bundle.getString("message");
                }
            }
            
            // 输出 bundle 内容用于调试
            logBundleContents(bundle);
        }
        
        // Title or body may still be null here; after this logging, a notification is shown and
        // the event is posted only when both are set.
        Log.e("OkHttp-Firebase消息", "APP处于前台消息标题：" + title);
        Log.e("OkHttp-Firebase消息", "APP处于前台消息内容：" + body);
        Log.e("OkHttp-Firebase消息", "服务器Data："+data);

        // 解析出标题和内容后触发本地推送
        if (title != null && body != null) {
            // 都出现在通知栏
            sendNotification(getApplicationContext(), title, body, data, bundle);
        }
    }

    /**
     * 从 RemoteMessage 中获取 Bundle
     * 使用反射访问内部 bundle 字段
     */
    private Bundle getBundleFromRemoteMessage(RemoteMessage message) {
        // Tries the private field "zzb" first, then "bundle"; any failure, including a value that
        // is not a Bundle, moves on, and null is returned only when both fail.
        try {
            // 尝试通过反射获取 RemoteMessage 内部的 zzb Bundle 字段
            java.lang.reflect.Field bundleField = message.getClass().getDeclaredField("zzb");
            // Required because the field is private; without it get() throws and the fallback
            // runs.
            bundleField.setAccessible(true);
            Bundle bundle = (Bundle) bundleField.get(message);
            return bundle;
        } catch (Exception e) {
            // 如果字段名称变化，尝试其他可能的字段名
            try {
                java.lang.reflect.Field bundleField = message.getClass().getDeclaredField("bundle");
                bundleField.setAccessible(true);
                Bundle bundle = (Bundle) bundleField.get(message);
                return bundle;
            } catch (Exception ex) {
                android.util.Log.e("Firebase", "无法获取 Bundle: " + ex.getMessage());
                return null;
            }
        }
    }

    /**
     * 输出 Bundle 的所有内容用于调试
     */
    private void logBundleContents(Bundle bundle) {
        // Null-safe; values are printed through string concatenation, so null values appear as
        // "null".
        if (bundle != null) {
            android.util.Log.e("Firebase", "Bundle 内容：");
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                android.util.Log.e("Firebase", "  " + key + " = " + value);
            }
        }
    }

    // Called when the FCM server deletes pending messages.
    @Override
    public void onDeletedMessages() {
        // This and the next two callbacks only call the superclass.
        super.onDeletedMessages();
    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
    }

    @Override
    public void onSendError(String msgId, Exception sendException) {
        super.onSendError(msgId, sendException);
    }

    /**
     * 构建并显示通知信息，支持 bundle 参数
     * 直接使用 Firebase 服务器推送的数据：type、targetId、targetUrl
     */
    private void sendNotification(Context context, String title, String body, Map<String, String> data, Bundle bundle) {
        // 创建跳转的Intent
        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity already exists in the task, activities above it are cleared and, when it
        // is on top, it receives this intent instead of a new instance starting.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        
        // 直接从服务器推送的数据中获取，优先从 data 字段，如果没有则从 bundle 获取
        String type = "";
        String targetId = "";
        String targetUrl = "";
        
        // When data has "type", the bundle is not read for type or "_wp", so targetUrl stays "".
        // Otherwise the bundle "type" is used, "_wp" fills type only if that is empty, and
        // targetUrl comes only from "_wp".
        if (data != null && data.containsKey("type")) {
            type = data.get("type");
        } else if (bundle != null) {
            // 从 bundle 中获取
            type = bundle.getString("type", "");
            // 也尝试从 WonderPush 格式中获取
            String wp = bundle.getString("_wp");
            if (wp != null && !wp.isEmpty()) {
                try {
                    org.json.JSONObject wpData = new org.json.JSONObject(wp);
                    if (type.isEmpty() && wpData.has("type")) {
                        type = wpData.getString("type");
                    }
                    if (wpData.has("targetUrl")) {
                        targetUrl = wpData.getString("targetUrl");
                    }
                } catch (Exception e) {
                    android.util.Log.e("Firebase", "解析 wonderPush 参数失败: " + e.getMessage());
                }
            }
        }
        
        // Chosen independently of type: data first, then bundle, else "".
        if (data != null && data.containsKey("targetId")) {
            targetId = data.get("targetId");
        } else if (bundle != null) {
            targetId = bundle.getString("targetId", "");
        }
        
        // 将参数添加到 Intent 中
        intent.putExtra("type", type);
        intent.putExtra("targetId", targetId);
        intent.putExtra("targetUrl", targetUrl);
        intent.putExtra("title", title != null ? title : "");
        
        // The long millis value is cast to int, keeping its low 32 bits. The same id is passed to
        // notify below, so each message gets its own notification slot unless two arrive in the
        // same millisecond.
        int id = (int) System.currentTimeMillis();
        // PendingIntent用于在通知被点击时执行跳转; the id as request code keeps each one's extras
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // 默认的通知声音
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // 创建通知构建者
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "fcm_default_channel")
                .setTicker(title)
                .setSmallIcon(R.mipmap.ic_show_logo1)
                .setContentTitle(title)
                .setContentText(Html.fromHtml(body))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        
        // 发送消息事件，包含所有数据
        Map<String, String> eventData = data;
        // When data is non-null it is posted as is, without the resolved fields; only the bundle
        // path builds a map, copying String values and then overwriting type, targetId, targetUrl,
        // title and body. If both are null, the event carries null.
        if (eventData == null && bundle != null) {
            // 如果 data 为空但 bundle 有内容，从 bundle 转换为 Map
            eventData = new java.util.HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    eventData.put(key, (String) value);
                }
            }
            // 添加解析后的关键字段
            eventData.put("type", type);
            eventData.put("targetId", targetId);
            eventData.put("targetUrl", targetUrl);
            eventData.put("title", title != null ? title : "");
            eventData.put("body", body != null ? body : "");
        }
        
        // 发送 Firebase 消息事件
        EventBus.getDefault().post(new MessageEvent<>(4101, eventData));

        // 从API 26开始，必须创建通知渠道
        NotificationChannel notificationChannel = null;
        // Same id as the builder uses; creating a channel with an existing id keeps it and updates
        // its name, here set to this message's title.
        notificationChannel = new NotificationChannel("fcm_default_channel", title, NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(notificationChannel);
        Log.e("OkHttp", "onSuccess 推送的内容: " + id);
        notificationManager.notify(id, notificationBuilder.build());
    }

}
