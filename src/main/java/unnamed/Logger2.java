/*
 * Sends log messages to a DebugLogger that is created once, through synchronized lazy
 * initialization with a LoggerFactory. The one-argument log uses a fixed default tag.
 */
package unnamed;

import timber.log.Timber;

public final class Logger2 implements LogSink {
    public static final Object logger;

    static {
        Logger2 instance = new Logger2();
        logger = Lazies.lazy(LazyMode.SYNCHRONIZED, new LoggerFactory(instance, 9));
    }

    public static void log(String message, String tag) {
        ((DebugLogger) ((LazyValue) logger).getValue()).logMessage(message, tag);
    }

    public static void log(String message) {
        log(message, "MIINE");
    }

    /**
     * This method forces the lazy logger to be created, but writes through Timber's LogForest with
     * the fixed tag instead of through the DebugLogger.
     */
    public static void logDebugWithTag(String message) {
        ((DebugLogger) ((LazyValue) Logger2.logger).getValue()).getClass();
        LogForest forest = Timber.a;
        forest.tag("MIINE");
        forest.log(message);
    }
}
