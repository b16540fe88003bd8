/*
 * Works on the internal and external cache directories. The sizing and clearing methods recurse
 * through both trees, and a null external directory is treated as empty.
 */
package com.ixsavio.base.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // A total of 0 prints "0KB"; other totals under 1024 print bytes, for example "500B".
        if (size < 1024) return size == 0 ? "0KB" : size + "B";
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        // The value is divided by 1024 until it is below 1024 or reaches GB. For example,
        // 5,242,880 bytes becomes 5120.0 KB and then "5.00MB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    public static void clearAllCache(Context context) {
        deleteIn(context.getCacheDir());
        deleteIn(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        // Null or missing paths count as 0 bytes.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += sizeOf(child);
        return size;
    }

    private static void deleteIn(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteIn(child);
            // Contents are removed first so that directories are empty when deleted. The two cache
            // roots themselves are kept.
            child.delete();
        }
    }
}
