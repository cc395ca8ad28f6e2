/*
 * Logs each uncaught exception, then passes it on to the default handler that was in place when
 * install ran, if there was one.
 */
package app.handler;

import app.util.Logger;

public class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler previousHandler;

    public void install() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Logger.logThrowable(e);
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        }
    }
}
