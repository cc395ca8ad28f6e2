package app.devicedata;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * App id for the device data collector: one id per installation, kept in the app's preferences.
 */
final class AppIdResolver {
  private static final String PREFS = "app.devicedata";
  private static final String KEY = "installation_guid";

  private AppIdResolver() {
  }

  static String resolve(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    String id = prefs.getString(KEY, null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      prefs.edit().putString(KEY, id).apply();
    }
    return id;
  }
}
