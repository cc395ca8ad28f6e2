/*
 * Starts an Alipay payment and wraps the SDK's raw result map in an AlipayResult.
 */
package app.pay.ui;

import android.app.Activity;

import app.pay.alipay.model.AlipayResult;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 调起支付宝支付
 */
public final class AlipayHelper {
    public static final AlipayHelper INSTANCE = new AlipayHelper();

    private AlipayHelper() {}

    public static AlipayResult pay(Activity activity, String orderInfo, boolean showLoading) {
        // payV2 blocks until the user finishes or leaves the payment, so this must not run on the
        // main thread.
        Map<String, String> result = new PayTask(activity).payV2(orderInfo, showLoading);
        return new AlipayResult(result, true);
    }
}
