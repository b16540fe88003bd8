/*
 * Stores the running Application and its context in static fields during onCreate, so code without
 * a context can reach them; initSdk does nothing here.
 */
package com.ixsavio.frame.base.app;

import android.app.Application;
import android.content.Context;

import com.ixsavio.base.utils.AppTools;

public class BaseApplication extends BaseApp {

    public static Application instance;
    public static Context mContext;


    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
    }

    /**
     * 启动时调用，保存全局Application和上下文
     */
    @Override
    public void initModuleApp(Application app) {
        instance = app;
        mContext = instance.getApplicationContext();
    }

    /**
     * 初始化 AppTools类
     */
    public static void initAppTools() {
        // Reads mContext, which stays null until onCreate has run, so call this only after that
        // point.
        AppTools.init(mContext, false);
    }

    @Override
    public void initSdk(Application application) {

    }

}
