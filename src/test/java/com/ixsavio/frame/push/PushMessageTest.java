/*
 * Feeds push messages to MyFirebaseMessagingService as RemoteMessage bundles and checks three
 * things: the notifications it posts, the MessageEvent it sends on EventBus, and where a tap on
 * each notification leads. receive builds a new service, registers the test as a subscriber only
 * around onMessageReceived, and reads every notification the NotificationManager holds. tap
 * unwraps the intent a notification's PendingIntent would start. Some tests then hand that intent
 * to MainActivity and follow it to the drama player or the web page.
 */
package com.ixsavio.frame.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.frame.MyFirebaseMessagingService;
import com.ixsavio.frame.R;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.testing.BackendTestBase;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.frame.ui.web.HotspotsWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Push messages: the service as the Firebase host drives it, its notification, and the tap into MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends BackendTestBase {
    /**
     * Filled by onEvent only while receive keeps the test registered; JUnit makes a new test
     * object for each test, so each test starts with it empty.
     */
    private final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    private static Bundle message(String... pairs) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        // The arguments must come as an even count of key, value pairs; every message also gets a
        // from entry.
        for (int i = 0; i < pairs.length; i += 2) bundle.putString(pairs[i], pairs[i + 1]);
        return bundle;
    }

    /** Hands the message to the service as the host would; returns the notifications then showing. */
    private List<Notification> receive(Bundle bundle) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The finally unregisters even when the service throws, so no test is left subscribed.
        EventBus.getDefault().register(this);
        try {
            service.onMessageReceived(new RemoteMessage(bundle));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // getAllNotifications lists every notification still posted, so a second receive in one
        // test returns the earlier notification as well as the new one.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String text(Notification n, String key) {
        // String.valueOf turns a missing extra into the text null, so a comparison fails rather
        // than throwing.
        return String.valueOf(n.extras.getCharSequence(key));
    }

    private static Intent tap(Notification n) {
        // Reads the intent the notification would start without sending it.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void aMessageShowsItsNotificationAndPostsTheArrival() {
        List<Notification> shown = receive(message("title", "New drama", "content", "Watch <b>now</b>", "type", "1", "targetId", "101"));
        assertEquals(1, shown.size());
        assertEquals("New drama", text(shown.get(0), Notification.EXTRA_TITLE));
        // The <b> tags in the content are stripped from the notification text, and the arrival
        // posts exactly one event, of type 4101.
        assertEquals("Watch now", text(shown.get(0), Notification.EXTRA_TEXT));
        assertEquals(1, events.size());
        assertEquals(4101, events.get(0).getType());
    }

    @Test
    public void itsTapOpensMainActivityWhichOpensTheTargetDrama() {
        Intent intent = tap(receive(message("title", "New drama", "content", "Watch now", "type", "1", "targetId", "101")).get(0));
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("type"));
        assertEquals("101", intent.getStringExtra("targetId"));

        // MainActivity launched with the tap intent passes type 1 and targetId 101 on, so the next
        // start is VideoActivity with videoId 101.
        AppHost.launch(MainActivity.class, intent);
        assertTrue(AppHost.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("videoId"));
    }

    @Test
    public void aWebPushTappedWhileTheMainScreenIsOpenOpensItsPage() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager tabs = main.get().findViewById(R.id.ctv);
        // The tabs must be in place before the web push intent reaches the running MainActivity
        // through newIntent.
        assertTrue(AppHost.await(() -> tabs.getAdapter() != null));
        // A message holding only _wp carries its title, text and target address as JSON; its tap
        // intent makes MainActivity start HotspotsWebActivity with that url and title.
        Intent intent = tap(receive(message("_wp", "{\"alert\":{\"title\":\"Sale\",\"text\":\"Half price\"},\"targetUrl\":\"https://example.org/sale\"}")).get(0));

        main.newIntent(intent);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HotspotsWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/sale", web.getStringExtra("url"));
        assertEquals("Sale", web.getStringExtra("title"));
    }

    @Test
    public void eachNotificationOpensItsOwnTarget() {
        receive(message("title", "New drama", "content", "Watch now", "type", "1", "targetId", "103"));
        AppHost.advance(1000);
        List<Notification> shown = receive(message("_wp", "{\"alert\":{\"title\":\"Sale\",\"text\":\"Half price\"},\"targetUrl\":\"https://example.org/sale\"}"));
        // Two messages give two notifications; each tap intent carries only its own target, with
        // the other extra empty, so the later one did not overwrite the earlier.
        assertEquals(2, shown.size());
        for (Notification n : shown) {
            boolean drama = text(n, Notification.EXTRA_TITLE).equals("New drama");
            assertEquals(drama ? "103" : "", tap(n).getStringExtra("targetId"));
            assertEquals(drama ? "" : "https://example.org/sale", tap(n).getStringExtra("targetUrl"));
        }
    }

    @Test
    public void aNewTokenIsStoredForTheLogoutCall() {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-1");
        // The new token is kept in the default SPUtils preferences under google-Token.
        assertEquals("token-1", SPUtils.getInstance().getString("google-Token"));
    }

    @Test
    public void theDataFieldsOfTheAppLanguageComeBeforeTheBundle() {
        // With the app language set to en, titleEn and contentEn win over the bundle's title and
        // body.
        SPTools.putString(RuntimeEnvironment.getApplication(), "select_language", "en");
        Notification n = receive(message("titleEn", "Hello", "contentEn", "English body", "title", "Bundle title", "body", "Bundle body")).get(0);
        assertEquals("Hello", text(n, Notification.EXTRA_TITLE));
        assertEquals("English body", text(n, Notification.EXTRA_TEXT));
    }

    @Test
    public void withoutDataFieldsTheBundleFallbacksFillTheTexts() {
        SPTools.putString(RuntimeEnvironment.getApplication(), "select_language", "en");
        // Without data fields, the title falls back to notification_title and the text to alert,
        // even though message is also present.
        Notification n = receive(message("notification_title", "Fallback title", "alert", "Alert body", "message", "Message body")).get(0);
        assertEquals("Fallback title", text(n, Notification.EXTRA_TITLE));
        assertEquals("Alert body", text(n, Notification.EXTRA_TEXT));
    }

    @Test
    public void aMessageWithoutABodyShowsNothingAndPostsNothing() {
        // A title with no body posts no notification and sends no event.
        assertEquals(0, receive(message("title", "Only a title")).size());
        assertTrue(events.isEmpty());
    }
}
