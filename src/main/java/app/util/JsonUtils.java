/*
 * Converts objects to and from JSON with one Gson instance, built once and shared by both methods.
 */
package app.util;

import com.google.gson.Gson;

/** JSON through Gson. */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
