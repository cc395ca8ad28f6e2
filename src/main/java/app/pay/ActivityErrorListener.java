/*
 * Passes the message of a Braintree error to the stored callback, for the activity-hosted PayPal
 * flow; nothing happens when the callback is null.
 */
package app.pay;

import app.callback.TypedCallback;

import com.braintreepayments.api.interfaces.BraintreeErrorListener;

public final class ActivityErrorListener implements BraintreeErrorListener {

    final TypedCallback<String> callback;

    ActivityErrorListener( TypedCallback callback) {

        this.callback = callback;

    }


    @Override
    public void onError(Exception error) {
        if(callback!=null) {
            String message = error.getMessage();
            // A null message throws NullPointerException instead of reaching the callback.
            if (message == null)
                throw new NullPointerException();
            callback.accept(message);
        }
    }
}
