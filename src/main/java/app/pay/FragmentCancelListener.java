package app.pay;

import app.callback.TypedCallback;

import com.braintreepayments.api.a.b_2;

public final class FragmentCancelListener implements b_2 {

    final TypedCallback<String> callback;

    FragmentCancelListener( TypedCallback callback) {

        this.callback = callback;

    }


    @Override
    public void a(int requestCode) {
        if(callback!=null)
        callback.accept("cancel");
    }
}
