// Stand-in for the TikTok Open SDK (share): the kind of media shared.
package com.tiktok.open.sdk.share;

public enum MediaType {
    IMAGE, VIDEO
}
