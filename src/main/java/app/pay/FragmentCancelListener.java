/*
 * Forwards a Braintree cancel to the stored callback as the literal string "cancel", for the
 * Fragment-hosted flow; a null callback does nothing.
 */
package app.pay;

import app.callback.TypedCallback;

import com.braintreepayments.api.interfaces.BraintreeCancelListener;

public final class FragmentCancelListener implements BraintreeCancelListener {

    final TypedCallback<String> callback;

    FragmentCancelListener( TypedCallback callback) {

        this.callback = callback;

    }


    @Override
    public void onCancel(int requestCode) {
        if(callback!=null)
        callback.accept("cancel");
    }
}
