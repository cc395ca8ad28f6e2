/*
 * Hands the nonce string of each newly created payment method to the stored callback, the success
 * outcome of the Fragment-hosted flow started in PayPalHelper.
 */
package app.pay;

import app.callback.TypedCallback;

import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;

public final class FragmentNonceListener implements PaymentMethodNonceCreatedListener {

    final TypedCallback<String> callback;

    FragmentNonceListener( TypedCallback callback) {

        this.callback = callback;

    }


    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        // A null callback skips delivery entirely.
        if(callback!=null)
        callback.accept(paymentMethodNonce.getNonce());
    }
}
