/*
 * Reads and writes single values in the private preferences file app_preferences, opened through
 * the context held by AppContext. get and put both pick the typed accessor from the runtime class
 * of the default or value. Any other class is stored as its toString.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's SharedPreferences. {@link #get} returns the stored value with the type
 * of the given default (String, Integer, Boolean, Long or Float).
 */
public class PreferenceUtil {
    private static final String FILE_NAME = "app_preferences";

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = prefs();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Any other default goes through getString; for example, a Double 1.5 is read as a String
        // with default "1.5". SharedPreferences throws ClassCastException when a key was stored
        // with a different type than the default asks for.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A Double 1.5 is stored as the string "1.5". A null value makes putString remove the
            // key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once, so get sees the new value, and writes to
        // disk in the background without reporting failure.
        editor.apply();
    }
}
