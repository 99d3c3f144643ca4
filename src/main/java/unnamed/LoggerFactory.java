/*
 * Returns a new LogSink built with argument 6 on each call; nothing is cached.
 */
package unnamed;

public final class LoggerFactory {
    public static LogSink createLogger() {
        return new LogSink(6);
    }
}
