package app.common.lib.util;

import android.content.Context;
import android.content.pm.PackageManager;

import app.util.AppContext;

/** App package facts. */
public class AppUtil {

    /** The installed version name, or "" if the package can't be read. */
    public static String getVersionName() {
        Context context = AppContext.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
