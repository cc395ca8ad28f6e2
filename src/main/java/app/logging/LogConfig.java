/*
 * Logging settings with defaults of level 2, enabled, FULL mode and count 0.
 */
package app.logging;

public final class LogConfig {
	private LogHandler handler;

	private int level = 2;

	private boolean enabled = true;

	private int count = 0;

	private LogMode mode = LogMode.FULL;

	public LogHandler getHandler() {
		// Creates the DefaultLogHandler on first use and returns that same handler afterwards.
		if (handler == null) {
			handler = new DefaultLogHandler();
		}
		return handler;
	}

	public LogConfig setLevel(int level) {
		// Clamps negatives to zero, so -3 is stored as 0.
		this.level = level < 0 ? 0 : level;
		return this;
	}

	public LogMode getMode() {
		return mode;
	}

	public int getLevel() {
		return level;
	}

	public int getCount() {
		return count;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
