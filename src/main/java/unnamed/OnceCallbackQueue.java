/*
 * Callback list guarded by a single lock. runPending sets done, invokes each queued Function0 in
 * order, then empties the list; isDone reads the flag under the same lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnceCallbackQueue
{
    public final Executor executor;
    public final Object lock;
    /**
     * Holds Function0 callbacks; read or change it only while holding lock.
     */
    public final ArrayList pending;
    public boolean done;
    
    public OnceCallbackQueue(final Executor executor, final LambdaDispatcher0 action) {
        this.executor = executor;
        this.lock = new Object();
        this.pending = new ArrayList();
    }
    
    public final boolean isDone()
    {
        boolean done;
        synchronized (this.lock) {
            done = this.done;
        }
        return done;
    }
    
    public final void runPending()
    {
        synchronized (this.lock) {
            this.done = true;
            final Iterable iterable = this.pending;
            for (final Object next : iterable) {
                ((Function0) next).invoke();
            }
            this.pending.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
