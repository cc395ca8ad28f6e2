package app.logging;

import android.util.Log;

/**
 * Writes to logcat at the given android.util.Log priority.
 */
public final class DefaultLogHandler implements LogHandler {
	@Override
	public void handle(int level, String tag, String msg, Throwable throwable) {
		if (throwable != null) {
			msg = msg + '\n' + Log.getStackTraceString(throwable);
		}
		Log.println(level, tag, msg);
	}
}
