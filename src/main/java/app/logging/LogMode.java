package app.logging;

/**
 * How much a log line carries; FULL is the default of LogConfig.
 */
public enum LogMode {
	FULL
}
