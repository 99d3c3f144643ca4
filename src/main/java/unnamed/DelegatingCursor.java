/*
 * Forwards isRunning, scheduleAt and elapsed to the wrapped DelayedClock; subclasses may override
 * scheduleAt and elapsed, but isRunning is final.
 */
package unnamed;

public abstract class DelegatingCursor implements DelayedClock {
    public final DelayedClock delegate;

    public DelegatingCursor(DelayedClock delayedClock) {
        this.delegate = delayedClock;
    }

    @Override
    public final boolean isRunning() {
        return this.delegate.isRunning();
    }

    @Override
    public ScheduledPoints scheduleAt(long time) {
        return this.delegate.scheduleAt(time);
    }

    @Override
    public long elapsed() {
        return this.delegate.elapsed();
    }
}
