/*
 * Static front for logging that forwards each call to one shared LogDelegate.
 */
package app.logging;

public final class Logger {

	private static LogDelegate delegate = new DefaultLogDelegate();

	private Logger() {
	}

	public static LogConfig getLogger(String name) {
		// Each call installs a fresh DefaultLogDelegate as the shared delegate, so later log calls
		// go to it.
		delegate = new DefaultLogDelegate();
		return delegate.getLogger(name);
	}

	public static void log(String msg, Object... args) {
		// Goes through logThrowable with a null throwable, whereas logMessage uses the delegate's
		// log method.
		delegate.logThrowable(null /*throwable*/, msg, args);
	}

	public static void logThrowable(Throwable throwable, String msg, Object... args) {
		delegate.logThrowable(throwable, msg, args);
	}

	public static void logMessage(String msg, Object... args) {
		delegate.log(msg, args);
	}
}
