/*
 * Application for the settings module that stores itself and its application Context in static
 * fields when created; initSdk does nothing here.
 */
package com.ixsavio.dome.settings.app;

import android.app.Application;
import android.content.Context;

import com.ixsavio.frame.base.app.BaseApp;

public class SettingsApplication extends BaseApp {
    /**
     * Assigned in initModuleApp and null until onCreate has run.
     */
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
