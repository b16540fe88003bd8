// Stand-in for Play In-App Review's ReviewInfo (never issued: there is no Play Store).
package com.google.android.play.core.review;

public final class ReviewInfo {
    private ReviewInfo() {
    }
}
