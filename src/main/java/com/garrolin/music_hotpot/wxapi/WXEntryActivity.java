/*
 * Passes the launching intent to the shared WeChat API, which reports the result to
 * WxEntryHandler, then closes at once without a transition animation.
 */
package com.garrolin.music_hotpot.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.wechat.callback.WxEntryHandler;
import app.social.wechat.sdk.manager.WxGlobalManager;

/**
 * Hands the WeChat callback to the shared handler and closes right away.
 */
public final class WXEntryActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WxGlobalManager manager = WxGlobalManager.getInstance();
    manager.getWxApi().handleIntent(this.getIntent(), new WxEntryHandler());
    this.finish();
    // Zero animations keep this short-lived screen from visibly flashing.
    this.overridePendingTransition(0, 0);
  }
}
