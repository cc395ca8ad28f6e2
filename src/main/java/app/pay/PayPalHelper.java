/*
 * Starts a one-time PayPal payment through Braintree and routes its outcome to one string
 * callback. Each createBraintreeFragment overload builds a BraintreeFragment for an activity or
 * fragment host from a client token, attaches nonce, cancel and error listeners that all share the
 * caller's callback, then issues the request built from the order by buildPayPalRequest. The
 * callback therefore receives a nonce, the string "cancel", or an error message, and must tell
 * them apart itself.
 */
package app.pay;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.callback.TypedCallback;
import app.res.ids.StringResources;
import app.util.AppContext;

import com.garrolin.main.bean.OrderBean;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.PayPal;
import com.paypal.android.sdk.onetouch.core.PayPalLineItem;

import kotlin.collections.CollectionsKt;

public final class PayPalHelper {

    public static final PayPalHelper instance, INSTANCE;

    private PayPalHelper() {
    }

    private final PayPalRequest buildPayPalRequest(OrderBean orderBean) {

        // The amount is the order's total price; the currency code comes from
        // PriceUtils.getCurrencyUnit applied to the order's currency, and the line item list is
        // left empty.
        PayPalRequest payPalRequest = new PayPalRequest(orderBean.getOrderTotalPrice());
        payPalRequest.displayName(AppContext.getString(StringResources.main_app_name));
        payPalRequest.currencyCode(PriceUtils.instance.getCurrencyUnit(orderBean.getCurrency()));
        payPalRequest.shippingAddressRequired(false);
        payPalRequest.lineItems(CollectionsKt.arrayListOf(new PayPalLineItem[]{}));
        payPalRequest.userAction("commit");
        payPalRequest.localeCode("");
        return payPalRequest;
    }

    public final BraintreeFragment createBraintreeFragment(String token, OrderBean orderBean, AppCompatActivity activity,  TypedCallback<String> callback) {
        try {
            BraintreeFragment  braintreeFragment = BraintreeFragment.newInstance(activity, token);
            if(braintreeFragment != null) {
                braintreeFragment.addListener(new ActivityNonceListener(callback));
            }

            if(braintreeFragment != null) {
                braintreeFragment.addListener(new ActivityCancelListener(callback));
            }

            if(braintreeFragment != null) {
                braintreeFragment.addListener(new ActivityErrorListener(callback));
            }

            // Listeners are registered before the request is made so that its outcome reaches
            // them.
            PayPal.requestOneTimePayment((BraintreeFragment)braintreeFragment,this.buildPayPalRequest(orderBean));


            return braintreeFragment;
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves unchanged through rethrow, so this
            // method needs no throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Same flow as the activity overload, but hosted by a Fragment and using the Fragment listener
     * classes.
     */
    public final BraintreeFragment createBraintreeFragment(String token, OrderBean orderBean, Fragment fragment, TypedCallback<String> callback) {
        try {
            BraintreeFragment  braintreeFragment = BraintreeFragment.newInstance(fragment, token);
            if(braintreeFragment != null) {
                braintreeFragment.addListener(new FragmentNonceListener(callback));
            }

            if(braintreeFragment != null) {
                braintreeFragment.addListener(new FragmentCancelListener(callback));
            }

            if(braintreeFragment != null) {
                braintreeFragment.addListener(new FragmentErrorListener(callback));
            }

            PayPal.requestOneTimePayment((BraintreeFragment)braintreeFragment,this.buildPayPalRequest(orderBean));


            return braintreeFragment;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        PayPalHelper payPalHelper = new PayPalHelper();
        // instance and INSTANCE name the same single object.
        instance = INSTANCE = payPalHelper;
    }
}
