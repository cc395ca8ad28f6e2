package app.util;

/** App-wide settings set at start-up. */
public class AppConfig {
    /** Tag of the app's log lines, set by BaseApplication. */
    public static String logTag = "App";
}
