/*
 * Records whether a WeChat payment succeeded.
 */
package app.wechat.callback;

/**
 * 微信支付结果
 */
public final class PayResult {
    private final boolean success;

    public PayResult(boolean success) {
        this.success = success;
    }
}
