// Stand-in for the TurboLink SDK: no attribution service is reachable, so every attribution request
// fails on the main looper, and a link made for sharing is a plain link that carries its data.
package ai.turbolink.sdk;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import ai.turbolink.sdk.events.TurboLinkEvent;
import ai.turbolink.sdk.request.response.EventResponse;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TurboLink {
    public static final int ERROR_NO_SERVICE = -1;

    public static void withEventCallback(TurboLinkEvent.TurboLinkEventCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(ERROR_NO_SERVICE, "No link data: attribution service unavailable"));
    }

    /** Answers {"data":{"link_url":...}} with a link whose query holds the link data. */
    public static void createLink(Map<String, String> linkData, TurboLinkEvent.TurboLinkEventCallback callback) {
        Uri.Builder link = new Uri.Builder().scheme("https").authority("turbolink.invalid").path("link");
        for (Map.Entry<String, String> e : linkData.entrySet()) link.appendQueryParameter(e.getKey(), e.getValue());
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                String answer = new JSONObject().put("data", new JSONObject().put("link_url", link.build().toString())).toString();
                callback.onSuccess(new EventResponse(answer, null));
            } catch (JSONException e) {
                callback.onFailure(ERROR_NO_SERVICE, e.getMessage());
            }
        });
    }
}
