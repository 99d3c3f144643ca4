/*
 * ScheduledFuture that is also a settable future. The constructor schedules a task holding this
 * wrapper and keeps the handle it gets back. Delay and ordering come from that handle, and
 * interruptTask cancels it.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureWrapper extends SettableFutureBase implements ScheduledFuture
{
    public final ScheduledFuture delegate;
    
    public ScheduledFutureWrapper(final TaskScheduler taskScheduler) {
        // Passing this into the scheduled task hands it a reference to a wrapper that is not fully
        // built yet.
        this.delegate = taskScheduler.schedule(new AppComponentHolder(this));
    }
    
    @Override
    public final int compareTo(final Object o) {
        final Delayed delayed = (Delayed)o;
        return this.delegate.compareTo(delayed);
    }
    
    @Override
    public final void interruptTask() {
        final Future delegate = this.delegate;
        final Object state = this.state;
        // The handle is allowed to interrupt only when the stored state is a CancelledState that
        // asked for it. Any other state cancels without interrupting.
        delegate.cancel(state instanceof CancelledState && ((CancelledState)state).mayInterrupt);
    }
    
    @Override
    public final long getDelay(final TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }
}
