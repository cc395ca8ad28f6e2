package app.common.lib.util;

import app.util.AppContext;

/** Resources through the application context (see AppContext). */
public class ResUtils {

    public static int getColor(int resId) {
        return AppContext.getColor(resId);
    }

    public static String getString(int resId) {
        return AppContext.getString(resId);
    }
}
