/*
 * Asks WeChat for login authorisation with the snsapi_userinfo scope and the caller's state
 * string. WxGlobalManager.init must have run first.
 */
package app.wechat.sdk.auth.request;

import app.social.wechat.sdk.manager.WxGlobalManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 发起微信授权登录，结果由 WXEntryActivity 交给 WxEntryHandler
 */
public final class WxAuthRequest {
    public static void send(String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        WxGlobalManager.getInstance().getWxApi().sendReq(req);
    }
}
