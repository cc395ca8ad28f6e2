/*
 * Keeps one IWXAPI for the whole process. init builds it from the application context and
 * registers the app id, and getWxApi then hands it to login and payment code. Before init,
 * getWxApi returns null and isWechatInstalled returns false.
 */
package app.social.wechat.sdk.manager;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 持有微信 IWXAPI：应用启动时 init 注册，登录、支付回调共用
 */
public final class WxGlobalManager {
    private static final WxGlobalManager INSTANCE = new WxGlobalManager();
    private IWXAPI wxApi;

    public static WxGlobalManager getInstance() {
        return INSTANCE;
    }

    public void init(String appId, Context context) {
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        wxApi.registerApp(appId);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public boolean isWechatInstalled() {
        return wxApi != null && wxApi.isWXAppInstalled();
    }
}
