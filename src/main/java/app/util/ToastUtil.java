/*
 * Shows short toasts on the application context held by AppContext and skips null or empty
 * messages; showToast does the same as show.
 */
package app.util;

import android.widget.Toast;

/** Short toasts through the application context. */
public class ToastUtil {

    public static void show(CharSequence message) {
        if (message == null || message.length() == 0) {
            return;
        }
        Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(CharSequence message) {
        show(message);
    }
}
