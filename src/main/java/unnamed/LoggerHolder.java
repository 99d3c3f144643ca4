/*
 * Creates the class-wide "Phlogger" logger once, at class load. When no platform config is set
 * yet, it creates a LoggerImpl, chooses its backing logger from LoggerImpl's static flags and
 * queues it in PendingLoggers. If a config has appeared in the meantime, it drains that queue.
 * When a config already exists, it builds a PlatformLogger from it directly. Either result is
 * wrapped in a CompositeAdapter.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class LoggerHolder
{
    public static final CompositeAdapter logger;

    static {
        final AtomicReference platformRef = LoggerImpl.platformRef;
        String s = "Phlogger";
        LoggingMetadata header;
        if (platformRef.get() == null) {
            // A nested class name becomes its dotted form
            for (int i = 7; i >= 0; i--) {
                final char charAt = "Phlogger".charAt(i);
                if (charAt == '$') {
                    s = "Phlogger".replace('$', '.');
                    break;
                }
                if (charAt == '.') {
                    break;
                }
            }
            final LoggerImpl loggerImpl = new LoggerImpl(s, 8);
            header = loggerImpl;
            // When disabled or forced is set, a SimpleLogger is used. Otherwise configured chooses
            // between a PlatformLogger at Level.OFF with default tags and handlers, and no backing
            // logger at all.
            if (!LoggerImpl.disabled && !LoggerImpl.forced) {
                if (LoggerImpl.configured) {
                    final LoggerConfig defaults = PlatformLogger.DEFAULT;
                    loggerImpl.platformLogger = new PlatformLogger(s, Level.OFF, defaults.tags, defaults.handlers);
                }
                else {
                    loggerImpl.platformLogger = null;
                }
            }
            else {
                loggerImpl.platformLogger = new SimpleLogger(s);
            }
            final ConcurrentLinkedQueue queue = PendingLoggers.queue;
            queue.offer(header);
            // platformRef is checked again after queuing. If a config appeared, every queued
            // logger, this one included, is bound to it before drainPending runs.
            if (platformRef.get() != null) {
                while (true) {
                    final LoggerImpl pending = (LoggerImpl)queue.poll();
                    if (pending == null) {
                        break;
                    }
                    final LoggerConfig config = (LoggerConfig)platformRef.get();
                    pending.platformLogger = new PlatformLogger((String)pending.name, config.level, config.tags, config.handlers);
                }
                LoggerImpl.drainPending();
            }
        }
        else {
            final LoggerConfig config2 = (LoggerConfig)platformRef.get();
            header = new PlatformLogger("Phlogger", config2.level, config2.tags, config2.handlers);
        }
        logger = new CompositeAdapter(header);
    }
}
