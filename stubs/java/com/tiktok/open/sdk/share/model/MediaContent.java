// Stand-in for the TikTok Open SDK (share): the media of a share request, as content URIs.
package com.tiktok.open.sdk.share.model;

import com.tiktok.open.sdk.share.MediaType;

import java.util.ArrayList;

public class MediaContent {
    private final MediaType mediaType;
    private final ArrayList<String> mediaPaths;

    public MediaContent(MediaType mediaType, ArrayList<String> mediaPaths) {
        this.mediaType = mediaType;
        this.mediaPaths = mediaPaths;
    }
}
