/*
 * Abstract Application that declares two setup hooks, SDK initialization and module
 * initialization, for subclasses to implement.
 */
package com.ixsavio.frame.base.app;

import android.app.Application;

public abstract class BaseApp extends Application {

    /**
     * 初始化Sdk
     */
    public abstract void initSdk(Application app);

    /**
     * 初始化App
     */
    public abstract void initModuleApp(Application app);
}
