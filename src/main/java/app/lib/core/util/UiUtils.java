/*
 * Forwards each call to AppContext for the context, strings, colours, string arrays and
 * dp-to-pixel conversion, so callers pass only an id or a value and no Context.
 */
package app.lib.core.util;

import android.content.Context;

import app.util.AppContext;

/** Resources through the application context (see AppContext). */
public class UiUtils {

    public static Context getContext() {
        return AppContext.getContext();
    }

    public static String getString(int resId) {
        return AppContext.getString(resId);
    }

    public static int getColor(int resId) {
        return AppContext.getColor(resId);
    }

    public static String[] getStringArray(int resId) {
        return AppContext.getStringArray(resId);
    }

    public static int dp2px(float dp) {
        return AppContext.dp2px(dp);
    }
}
