package app.logging;

import android.util.Log;

/**
 * Logs through the handler of the LogConfig it hands out, under the name last asked for; a line
 * below the config's level, or with the config disabled, is dropped.
 */
public final class DefaultLogDelegate implements LogDelegate {
	private final LogConfig config = new LogConfig();
	private String name = "Logger";

	@Override
	public LogConfig getLogger(String name) {
		this.name = name;
		return config;
	}

	@Override
	public void log(String msg, Object... args) {
		write(Log.DEBUG, null, msg, args);
	}

	@Override
	public void logThrowable(Throwable throwable, String msg, Object... args) {
		write(throwable == null ? Log.DEBUG : Log.ERROR, throwable, msg, args);
	}

	private void write(int level, Throwable throwable, String msg, Object... args) {
		if (!config.isEnabled() || level < config.getLevel()) {
			return;
		}
		String text = args == null || args.length == 0 ? msg : String.format(msg, args);
		config.getHandler().handle(level, name, text, throwable);
	}
}
