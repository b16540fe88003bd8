/*
 * Lazily builds one HttpProxyCacheServer with at most 512 MB of cache and returns that same
 * instance on every later call.
 */
package com.ixsavio.frame.base.utils;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class ProxyVideoCacheManager {
    private static HttpProxyCacheServer sharedProxy;

    private ProxyVideoCacheManager() {
    }

    public static HttpProxyCacheServer getProxy(Context ctx) {
        // Only the first caller's context is used; later contexts are ignored once the proxy
        // exists.
        return sharedProxy == null ? (sharedProxy = newProxy(ctx)) : sharedProxy;
    }

    private static HttpProxyCacheServer newProxy(Context ctx) {
        return new HttpProxyCacheServer.Builder(ctx).maxCacheSize(512 * 1024 * 1024) // 最大缓存大小：512MB
                .build();
    }
}
