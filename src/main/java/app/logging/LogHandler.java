package app.logging;

/**
 * Writes a log line; the throwable may be null.
 */
public interface LogHandler {
	void handle(int level, String tag, String msg, Throwable throwable);
}
