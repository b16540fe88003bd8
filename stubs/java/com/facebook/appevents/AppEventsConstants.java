// Stand-in for Facebook App Events' AppEventsConstants.
package com.facebook.appevents;

public final class AppEventsConstants {
    public static final String EVENT_NAME_PURCHASED = "fb_mobile_purchase";

    private AppEventsConstants() {
    }
}
