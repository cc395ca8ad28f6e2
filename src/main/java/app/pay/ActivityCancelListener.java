/*
 * Forwards a Braintree cancel to the stored callback as the literal string "cancel", ignoring the
 * request code; with a null callback nothing happens.
 */
package app.pay;

import app.callback.TypedCallback;

import com.braintreepayments.api.interfaces.BraintreeCancelListener;

public final class ActivityCancelListener implements BraintreeCancelListener {

    final TypedCallback<String> callback;

    ActivityCancelListener( TypedCallback callback) {

        this.callback = callback;

    }


    @Override
    public void onCancel(int requestCode) {
        if(callback!=null)
        callback.accept("cancel");
    }
}
