package com.garrolin.main.ui;

import app.network2.RetrofitManager;

import com.garrolin.base_common.base.BaseModuleApplication;
import com.garrolin.main.application.MainApplication;

/**
 * Test stand-in for AppApplication while it can't compile (it needs MainActivity): the same setup
 * without the start-up coroutine. Once AppApplication builds, drop the @Config lines that name this.
 */
public class BrowseTestApplication extends BaseModuleApplication {
  @Override
  protected String getLogTag() {
    return "com.garrolin.music_hotpot";
  }

  @Override
  public void onCreate() {
    super.onCreate();
    RetrofitManager.init$default(RetrofitManager.INSTANCE, System.getProperty("app.baseUrl"), false, 0L, 0L, 0L, 28, null);
    new MainApplication().initComponent(this);
  }
}
