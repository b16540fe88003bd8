// Stand-in for ARouter (arouter-api): a route request that starts the route's activity with its extras.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public final class Postcard {
    private final String path;
    private final RouteMeta meta;
    private final Bundle extras = new Bundle();

    public Postcard(String path, RouteMeta meta) {
        this.path = path;
        this.meta = meta;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /** Starts the route's activity; like ARouter it returns null for an activity route and for an unknown path. */
    public Object navigation(Context context) {
        // A fragment or provider route also gives null here, where ARouter returns its instance.
        if (meta == null || meta.getType() != RouteType.ACTIVITY) {
            Log.w("ARouter", "There is no route matched: " + path);
            return null;
        }
        // With no context this stub starts from the top activity; ARouter uses its initialised
        // application context.
        Context ctx = context != null ? context : ActivityUtils.getTopActivity();
        if (ctx == null) {
            ctx = Utils.getApp();
        }
        Intent intent = new Intent(ctx, meta.getDestination()).putExtras(extras);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Context starter = ctx;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            starter.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> starter.startActivity(intent));
        }
        return null;
    }
}
