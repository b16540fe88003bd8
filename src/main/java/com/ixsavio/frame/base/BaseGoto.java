package com.ixsavio.frame.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the shared screens of the base module.
 */
public class BaseGoto {

    /**
     * Shows content in WebViewActivity: a page when it starts with "http", otherwise HTML.
     */
    public static void toWebView(Context context, String title, String content) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", content);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
