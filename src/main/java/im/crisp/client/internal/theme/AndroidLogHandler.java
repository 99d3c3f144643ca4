/*
 * Bridges java.util.logging into Crisp.log: installRootHandler swaps every root logger handler for
 * the given one, after which records sent to the root logger reach publish. publish maps the Java
 * level to a Crisp level, drops records without a mapping, and logs the message under a tag taken
 * from the logger name. It then logs any thrown exception's stack trace as a second entry at the
 * same level. Nothing is buffered, so flush and close have nothing to do.
 */
package im.crisp.client.internal.theme;

import android.util.Log;

import im.crisp.client.external.Crisp;

import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class AndroidLogHandler extends Handler {

    public static void installRootHandler(final Handler theHandler) {
        // Get the top-level logger object
        final Logger globalLogger = LogManager.getLogManager().getLogger("");

        // Uninstall all handlers
        Handler[] handlers = globalLogger.getHandlers();
        // getHandlers returns an array, so removing handlers while looping over it does not
        // disturb the loop.
        for (Handler handler : handlers) {
            globalLogger.removeHandler(handler);
        }

        // Install our handler
        LogManager.getLogManager().getLogger("").addHandler(theHandler);
    }

    @Override
    public void publish(LogRecord record) {
        if (isLoggable(record)) {
            String tag = record.getLoggerName();
            // A 35-character name keeps characters 5 to 34; a null name stays a null tag.
            if (tag != null && tag.length() > 30) {
                // Keep only the last 30 characters of the logger name
                tag = tag.substring(tag.length() - 30);
            }

            try {
                im.crisp.client.external.Logger.Level level =
                        im.crisp.client.external.Logger.Level.fromJavaLevel(record.getLevel());
                if (level != null) {
                    Crisp.log(level, tag, record.getMessage());
                    if (record.getThrown() != null) {
                        Crisp.log(level, tag, Log.getStackTraceString(record.getThrown()));
                    }
                }
            } catch (RuntimeException e) {
                // Avoid crashing in the logger
                Crisp.log(im.crisp.client.external.Logger.Level.ERROR, "AndroidLoggingHandler",
                        "Error logging message (cause: " + e.getLocalizedMessage() + ")");
            }
        }
    }

    @Override
    public void flush() { /* no-op */ }

    @Override
    public void close() { /* no-op */ }
}
