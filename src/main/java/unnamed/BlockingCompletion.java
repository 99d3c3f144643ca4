/*
 * Completion node that interrupts the thread which created it when cancellation arrives, and
 * coordinates that with dispose through one atomic state. The constructor captures the current
 * thread; onCancelled moves the state from 0 to 2, interrupts, then sets 3. dispose moves 0 to 1
 * and disposes the registered handle, or, once interruption has finished, clears the calling
 * thread's interrupt status.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// States: 0 = active, 1 = disposed, 2 = interrupting, 3 = interrupted.
public final class BlockingCompletion extends JobCompletionNode {
    public final Thread thread;
    public DisposableHandle disposable;
    private volatile int _state$volatile;
    public static final AtomicIntegerFieldUpdater stateUpdater;

    static {
        stateUpdater = AtomicIntegerFieldUpdater.newUpdater(BlockingCompletion.class, "_state$volatile");
    }

    public BlockingCompletion() {
        super();
        this.thread = Thread.currentThread();
    }

    @Override
    public final boolean shouldRetry() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        int i;
        do {
            i = stateUpdater.get(this);
            // Any non-zero state means disposal or interruption already happened, so a later
            // cancellation does nothing.
            if (i != 0) {
                switch (i) {
                    case 1:
                    case 2:
                    case 3: {
                        return;
                    }
                    default: {
                        BlockingCompletion.illegalState(i);
                        throw null;
                    }
                }
            }
        } while (!stateUpdater.compareAndSet(this, i, 2));

        this.thread.interrupt();
        // State 3 tells dispose that the interrupt was delivered.
        stateUpdater.set(this, 3);
    }

    public final void dispose() {
        AtomicIntegerFieldUpdater updater;
        int i;
        while (true) {
            updater = stateUpdater;
            // The loop rereads the state whenever the swap fails; winning 0 to 1 means onCancelled
            // will no longer interrupt.
            for (i = updater.get(this); i == 0; i = updater.get(this)) {
                if (updater.compareAndSet(this, 0, 1)) {
                    DisposableHandle d = this.disposable;
                    if (d != null) {
                        d.dispose();
                    }
                    return;
                }
            }
            // While an interrupt is in progress (state 2), dispose spins until it reaches 3, so
            // the flag is cleared only after it was set.
            if (i == 2) {
                continue;
            }
            break;
        }
        if (i != 3) {
            BlockingCompletion.illegalState(i);
            throw null;
        }
        // Thread.interrupted() clears the interrupt status of the thread calling dispose.
        Thread.interrupted();
    }

    public static void illegalState(int i) {
        throw new IllegalStateException(("Illegal state "+i).toString());
    }
}
