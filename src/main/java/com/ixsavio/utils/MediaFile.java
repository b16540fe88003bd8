/*
 * Decides whether a path names a video by the text after its last dot.
 */
package com.ixsavio.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Tells media files apart by their extension.
 */
public class MediaFile {
    private static final Set<String> VIDEO = new HashSet<>(Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "avi", "mkv", "mov", "wmv", "asf", "flv", "webm", "ts", "mpg", "mpeg"));

    public static boolean isVideoFileType(String path) {
        if (path == null) return false;
        int dot = path.lastIndexOf('.');
        // Lowercasing with Locale.US lets "clip.MP4" match, and a path with no dot gives false.
        return dot >= 0 && VIDEO.contains(path.substring(dot + 1).toLowerCase(Locale.US));
    }
}
