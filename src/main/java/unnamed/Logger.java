/*
 * Writes each distinct warning text only once, under the LOTTIE tag, through Sentry's logcat
 * adapter. Texts already logged are kept in LogcatLogger.loggedMessages and skipped afterwards.
 */
package unnamed;

import java.util.HashSet;

public abstract class Logger {
    public static final LogcatLogger INSTANCE = new LogcatLogger();

    public static void warning(String s) {
        LogcatLogger logger = Logger.INSTANCE;
        logger.getClass();
        HashSet loggedMessages = LogcatLogger.loggedMessages;
        if(!loggedMessages.contains(s)) {
            io.sentry.android.core.SentryLogcatAdapter.w("LOTTIE", s, null);
            loggedMessages.add(s);
        }
    }

    public static void warning(String s, Throwable throwable) {
        LogcatLogger logger = Logger.INSTANCE;
        logger.getClass();
        HashSet loggedMessages = LogcatLogger.loggedMessages;
        // Repeats are matched on the message text alone. A second call with the same text but a
        // different throwable is dropped too.
        if(!loggedMessages.contains(s)) {
            io.sentry.android.core.SentryLogcatAdapter.w("LOTTIE", s, throwable);
            loggedMessages.add(s);
        }
    }
}
