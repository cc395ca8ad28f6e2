package app.pay;

import app.callback.TypedCallback;

import com.braintreepayments.api.a.c_2;

public final class FragmentErrorListener implements c_2 {

    final TypedCallback<String> callback;

    FragmentErrorListener( TypedCallback callback) {

        this.callback = callback;

    }


    @Override
    public void a(Exception error) {
        if(callback!=null) {
            String message = error.getMessage();
            if (message == null)
                throw new NullPointerException();
            callback.accept(message);
        }
    }
}
