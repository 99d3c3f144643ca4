/*
 * A logger that discards all messages. fork and withCause return this same instance, so chained
 * calls stay no-ops.
 */
package unnamed;

public final class NoopLogger implements LoggerBase, Logger3 {
    @Override
    public final Logger3 fork() {
        return this;
    }

    @Override
    public final void log(String message, Object[] messageArgs) {
    }

    @Override
    public final Logger3 withCause(Throwable cause) {
        return this;
    }
}
