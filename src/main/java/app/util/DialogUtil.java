/*
 * Sizes a dialog's window to a fraction of the activity's screen width. setDialogWidth,
 * setWidthPercent, dimBackground and showDialog all route through setWidthRatio, and showDialog
 * calls show first. dismiss closes a dialog only when it exists and is showing.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/** Dialog helpers: width as a ratio of the screen width, null-safe dismiss. */
public class DialogUtil {

    public static void setWidthRatio(Activity activity, Dialog dialog, float ratio) {
        Window window = dialog.getWindow();
        // A dialog that has no window is left unchanged.
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The ratio applies to the full width in pixels, and the cast truncates. For example, 1080
        // px at 0.75 gives 810 px.
        params.width = (int) (metrics.widthPixels * ratio);
        window.setAttributes(params);
    }

    public static void setDialogWidth(Activity activity, Dialog dialog, float ratio) {
        setWidthRatio(activity, dialog, ratio);
    }

    public static void setWidthPercent(Activity activity, Dialog dialog, float ratio) {
        setWidthRatio(activity, dialog, ratio);
    }

    /**
     * Only sets the width, through setWidthRatio.
     */
    public static void dimBackground(Activity activity, Dialog dialog, float ratio) {
        setWidthRatio(activity, dialog, ratio);
    }

    /** Shows the dialog, then sizes it. */
    public static void showDialog(Activity activity, Dialog dialog, float ratio) {
        dialog.show();
        setWidthRatio(activity, dialog, ratio);
    }

    public static void dismiss(Dialog dialog) {
        // A null dialog, or one that is not showing, is left alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
