// Stand-in for the TurboLink SDK: no attribution service is reachable, so every request fails on the main looper.
package ai.turbolink.sdk;

import android.os.Handler;
import android.os.Looper;

import ai.turbolink.sdk.events.TurboLinkEvent;

public final class TurboLink {
    public static final int ERROR_NO_SERVICE = -1;

    public static void withEventCallback(TurboLinkEvent.TurboLinkEventCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(ERROR_NO_SERVICE, "No link data: attribution service unavailable"));
    }
}
