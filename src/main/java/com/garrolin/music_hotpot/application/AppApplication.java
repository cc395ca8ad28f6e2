package com.garrolin.music_hotpot.application;

import app.network2.RetrofitManager;

import com.garrolin.base_common.base.BaseModuleApplication;
import com.garrolin.main.application.MainApplication;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class AppApplication extends BaseModuleApplication {
  @Override
  protected String getLogTag() {
    return "com.garrolin.music_hotpot";
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The trailing slash keeps relative endpoint paths resolving under this host; the system
    // property "app.baseUrl" points the app at another backend (e.g. the one in stubs/backend).
    String baseUrl = System.getProperty("app.baseUrl", "https://www.api-host.example/");
    RetrofitManager.init$default(RetrofitManager.INSTANCE, baseUrl, false, 0L, 0L, 0L, 28, null);
    (new MainApplication()).initComponent(this);
    // The coroutine is launched, so onCreate returns without waiting for its work.
    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AppApplicationOnCreateCoroutineKt.AppApplicationOnCreateCoroutine(scope, this, continuation));
  }
}
