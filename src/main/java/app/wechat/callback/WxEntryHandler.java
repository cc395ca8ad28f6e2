/*
 * Turns WeChat SDK responses into events posted through EventBusUtil. A successful login posts an
 * AuthResult holding the authorization code, and a successful payment posts a successful
 * PayResult. A cancelled or denied login or payment posts the matching failed result. Any other
 * error code, and any response type other than these two, posts nothing, so subscribers hear
 * nothing in those cases. Requests from WeChat are ignored.
 */
package app.wechat.callback;

import app.util.EventBusUtil;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 处理微信登录与支付回调，并分发对应的结果事件
 */
public final class WxEntryHandler implements IWXAPIEventHandler {
    public static final Companion Companion = new Companion();

    /**
     * Response type 1 is read as a login result.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //返回类型，登录

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        // The cast assumes a type 1 response is a SendAuth.Resp; any other class
                        // would throw here.
                        EventBusUtil.post(new AuthResult(true, ((SendAuth.Resp) resp).code));
                        break;
                    case ConstantsAPI.COMMAND_PAY_BY_WX:
                        EventBusUtil.post(new PayResult(true));
                        break;
                }
                break;
            // Cancellation and denial share one failure path.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        EventBusUtil.post(new AuthResult(false));
                        break;
                    case ConstantsAPI.COMMAND_PAY_BY_WX:
                        EventBusUtil.post(new PayResult(false));
                        break;
                }
                break;
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
