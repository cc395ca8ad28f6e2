/*
 * Tells whether a string is null or has no characters; whitespace counts as content.
 */
package app.util;

/** String checks. */
public class StringUtil {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
