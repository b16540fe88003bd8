// Stand-in for the TurboLink SDK: the attribution event callbacks.
package ai.turbolink.sdk.events;

import ai.turbolink.sdk.request.response.EventResponse;

public final class TurboLinkEvent {
    public interface TurboLinkEventCallback {
        void onSuccess(EventResponse response);

        void onFailure(int statusCode, String errorMsg);
    }
}
