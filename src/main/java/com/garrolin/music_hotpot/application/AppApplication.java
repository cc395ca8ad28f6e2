package com.garrolin.music_hotpot.application;

import app.network2.RetrofitManager;

import com.garrolin.base_common.base.BaseModuleApplication;
import com.garrolin.main.application.MainApplication;

import kotlinx.coroutines.d_2;
import kotlinx.coroutines.da;
import kotlinx.coroutines.na;

public final class AppApplication extends BaseModuleApplication {
  @Override
  protected String getLogTag() {
    return "com.garrolin.music_hotpot";
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The trailing slash keeps relative endpoint paths resolving under this host.
    String baseUrl = "https://www.api-host.example/";
    RetrofitManager.init$default(RetrofitManager.INSTANCE, baseUrl, false, 0L, 0L, 0L, 28, null);
    (new MainApplication()).initComponent(this);
    // The coroutine is launched, so onCreate returns without waiting for its work.
    d_2.b(na.a, da.b(), null, new AppApplicationOnCreateCoroutine(this, null), 2, null);
  }
}
