package com.ixsavio.frame.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.frame.base.utils.CacheUtil;
import com.ixsavio.frame.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/**
 * The host's part for tests and the start command: the backend stand-in on a free loopback port
 * with the app pointed at it, activities started as Android would start them, the main looper
 * driven while the app talks to the stand-in.
 */
public final class AppHost {
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private static final Map<View, Long> lastTaps = new WeakHashMap<>();

    private AppHost() {
    }

    /**
     * Starts the backend stand-in and points the app's backend addresses at it. A new backend knows
     * no token yet, so the preferences utilcode keeps from an earlier test class are dropped.
     */
    public static BackendServer startBackend() throws IOException {
        try {
            Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BackendServer server = BackendServer.start(0);
        System.setProperty("backend.origin", server.origin());
        return server;
    }

    public static void stopBackend(BackendServer server) {
        System.clearProperty("backend.origin");
        if (server != null) server.stop();
    }

    /**
     * Ends a test as Android ends its task: waits until what its screens asked of the stand-in is
     * answered and run on the main looper, destroys the activities started here, then waits for
     * what their closing asked, so no answer runs in the next test.
     */
    public static void endTest(BackendServer server) {
        untilQuiet(server);
        for (int i = started.size() - 1; i >= 0; i--) started.get(i).close();
        started.clear();
        untilQuiet(server);
    }

    /** Idles the main looper until the stand-in has had no request under way for half a second. */
    private static void untilQuiet(BackendServer server) {
        long[] quietSince = {System.currentTimeMillis()};
        await(() -> {
            if (server.busy()) quietSince[0] = System.currentTimeMillis();
            return System.currentTimeMillis() - quietSince[0] >= 500;
        });
    }

    /** As in a fresh app process: drops a singleton's instance, so its next use makes a new one. */
    public static void fresh(Class<?> singleton) throws ReflectiveOperationException {
        Field instance = singleton.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Creates, starts and resumes an activity from an intent, as the system would. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The controller of an activity started here, to take it through its lifecycle. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> controller(T activity) {
        for (ActivityController<? extends Activity> c : started) if (c.get() == activity) return (ActivityController<T>) c;
        throw new IllegalStateException("not started here: " + activity);
    }

    /**
     * A later launch from the launcher (the agreement accepted and the guide seen on an earlier one):
     * the splash runs until it asks for the next screen; true when it did.
     */
    public static boolean launchPastSplash() {
        Application app = RuntimeEnvironment.getApplication();
        new CacheUtil(app).saveUserStatus(1);
        SPTools.putBoolean(app, "jump_guide_lines", true);
        launch(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return await(() -> {
            advance(500);
            return shadowOf(app).peekNextStartedActivity() != null;
        });
    }

    /** Starts the activity the app asked for last (startActivity), or returns null if none. */
    @SuppressWarnings("unchecked")
    public static Activity follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        try {
            return launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the clock on, running what becomes due (Handler delays, player progress). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Drives the main looper until the condition holds (requests run on other threads). */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return condition.getAsBoolean();
    }

    /** Waits until the requests in flight are answered and their results shown. */
    public static void settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 3000;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts a user sees in a view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first text view under a view that shows the text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view of the type under a view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The text of the latest toast: ToastUtils shows it in a view of its own, a plain toast carries it as text. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return toast.getView() != null ? String.join(" ", texts(toast.getView())) : ShadowToast.getTextOfLatestToast();
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /**
     * Clicks a view as a user's tap would, then runs what the tap set off. The app drops a second
     * tap on one view within 800 ms of real time (RxView throttling), so a repeated tap waits.
     */
    public static void tap(View view) {
        Long last = lastTaps.get(view);
        long wait = last == null ? 0 : last + 850 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        view.performClick();
        lastTaps.put(view, System.currentTimeMillis());
        idle();
    }

    /** Draws a view tree into a PNG file. */
    public static void png(View root, File file) throws IOException {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
