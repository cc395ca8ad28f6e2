/*
 * Contract Logger forwards to: named config lookup and message logging.
 */
package app.logging;

public interface LogDelegate {
	LogConfig getLogger(String name);

	void log(String msg, Object... args);

	void logThrowable(Throwable throwable, String msg, Object... args);
}
