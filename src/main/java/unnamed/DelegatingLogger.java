/*
 * Logger that forwards messages, log configuration and metrics to whichever logger its atomic
 * reference holds at call time, so the target can be swapped while other threads keep logging. The
 * default instance starts out delegating to a no-op provider.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogger extends Logger4 {

    public static final DelegatingLogger DEFAULT = new DelegatingLogger(NoOpProvider3.INSTANCE);
    public final AtomicReference<Logger4> delegate;

    public DelegatingLogger(Logger4 initial) {
        delegate = new AtomicReference<>(initial);
    }

    @Override
    public final void log(String message, Level level, boolean verbose) {
        // The reference is read once per call, so a swap during a call affects only later calls.
        Logger4 d = delegate.get();
        d.log(message, level, verbose);
    }

    @Override
    public final LogSink getLogConfig() {
        return delegate.get().getLogConfig();
    }

    @Override
    public final ComposeSupport getMetrics() {
        return delegate.get().getMetrics();
    }
}
