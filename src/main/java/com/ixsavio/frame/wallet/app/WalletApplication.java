/*
 * Wallet-module application class. On creation it stores the application and its context in static
 * fields, so other wallet code can reach them without being passed a Context.
 */
package com.ixsavio.frame.wallet.app;

import android.app.Application;
import android.content.Context;

import com.ixsavio.frame.base.app.BaseApp;

public class WalletApplication extends BaseApp {

  public static Context mContext;
  public static Application instance;

  @Override public void onCreate() {
    super.onCreate();

    //在这里需要将module中的app文件和主module中的app文件相关联
    initModuleApp(this);
  }

  /**
   * Sets both static fields, which stay null until onCreate or another caller runs this.
   */
  @Override public void initModuleApp(Application application) {
    instance = application;
    mContext = application.getApplicationContext();
  }

  @Override public void initSdk(Application application) {

  }
}
