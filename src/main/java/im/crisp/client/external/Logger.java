package im.crisp.client.external;

import androidx.annotation.NonNull;

/**
 * Receives the SDK's logs. Crisp sends each log to every logger added with Crisp.addLogger.
 */
public interface Logger {

    void log(@NonNull Level level, String tag, @NonNull String message);

    void log(String tag, @NonNull Throwable e);

    /**
     * From the most verbose to the most severe. A level lets through its own logs and those of
     * the levels after it.
     */
    enum Level {
        DEBUG,
        INFO,
        WARN,
        ERROR;

        /**
         * Whether a log of the given level passes when this level is set.
         */
        public boolean isAtLeast(@NonNull Level level) {
            return ordinal() <= level.ordinal();
        }

        /**
         * How much of the library's HTTP traffic is logged at this level: whole requests and
         * responses in debug, their first lines in info, nothing above.
         */
        public okhttp3.logging.HttpLoggingInterceptor.Level toHttpLevel() {
            switch (this) {
                case DEBUG:
                    return okhttp3.logging.HttpLoggingInterceptor.Level.BODY;
                case INFO:
                    return okhttp3.logging.HttpLoggingInterceptor.Level.BASIC;
                default:
                    return okhttp3.logging.HttpLoggingInterceptor.Level.NONE;
            }
        }

        /**
         * The level of a java.util.logging level, or null for one with no counterpart (OFF, ALL).
         */
        public static Level fromJavaLevel(java.util.logging.Level level) {
            if (level == null || level.equals(java.util.logging.Level.OFF) || level.equals(java.util.logging.Level.ALL)) {
                return null;
            }
            int value = level.intValue();
            if (value >= java.util.logging.Level.SEVERE.intValue()) return ERROR;
            if (value >= java.util.logging.Level.WARNING.intValue()) return WARN;
            if (value >= java.util.logging.Level.INFO.intValue()) return INFO;
            return DEBUG;
        }
    }
}
