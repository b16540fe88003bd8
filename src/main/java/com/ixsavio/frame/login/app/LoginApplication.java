/*
 * Stores the created Application and its application context in static fields, so other code can
 * reach them; onCreate calls initModuleApp right after the superclass set-up.
 */
package com.ixsavio.frame.login.app;

import android.app.Application;
import android.content.Context;

import com.ixsavio.frame.base.app.BaseApp;

public class LoginApplication extends BaseApp {
    public static Application instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
    }

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = application.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {
    }
}
