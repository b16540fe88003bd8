// Stand-in for the TikTok Open SDK (share): how TikTok presents the shared media.
package com.tiktok.open.sdk.share;

public enum Format {
    DEFAULT
}
