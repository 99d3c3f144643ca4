/*
 * Runs submitted tasks one at a time on a delegate executor and keeps pending ones in a queue.
 * execute wraps each task, queues it under the lock, and calls scheduleNext only when nothing is
 * marked running. scheduleNext polls the next wrapper, records it in running and hands it to the
 * delegate. The mode set at construction picks the wrapper type and whether scheduleNext takes the
 * lock itself. running stays set until scheduleNext polls again, so another task starts only on a
 * later scheduleNext call.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.Unit;

public final class SerialExecutor2 implements Executor {
    public Runnable running;
    public final int mode;
    public final Executor delegate;
    public final ArrayDeque queue;
    public final Object lock;

    public SerialExecutor2(Executor executor, int i) {
        this.mode = i;
        // Both branches set the same fields; any mode other than 1, including 0 and 2, takes the
        // default branch.
        switch (i) {
            case 1:
                this.delegate = executor;
                this.queue = new ArrayDeque();
                this.lock = new Object();
                return;
            default:
                this.delegate = executor;
                this.queue = new ArrayDeque();
                this.lock = new Object();
                return;
        }
    }

    public final void scheduleNext() {
        switch (this.mode) {
            // Mode 0 polls without taking the lock here; in mode 0, execute calls it while already
            // holding the lock.
            case 0:
                Runnable runnable = (Runnable) this.queue.poll();
                // running becomes null when the queue is empty, which lets the next execute call
                // start scheduling again.
                this.running = runnable;
                if (runnable != null) {
                    this.delegate.execute(runnable);
                    return;
                }
                return;
            case 1:
                synchronized (this.lock) {
                    ArrayDeque arrayDeque = this.queue;
                    Runnable runnable2 = (Runnable) arrayDeque.poll();
                    this.running = runnable2;
                    if (runnable2 != null) {
                        this.delegate.execute(runnable2);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            default:
                synchronized (this.lock) {
                    Runnable runnable3 = (Runnable) this.queue.poll();
                    // The default branch casts the delegate to TaskExecutor, so a plain Executor
                    // passed with a mode other than 0 or 1 fails here with ClassCastException.
                    this.running = runnable3;
                    if (runnable3 != null) {
                        ((TaskExecutor) this.delegate).execute(runnable3);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    // Mode 0 wraps the task in DispatchRunnable2; mode 1 and the default wrap it
                    // in SdkInitTask with different argument orders. Each wrapper is given this
                    // executor.
                    this.queue.add(new DispatchRunnable2(this, runnable, false, 4));
                    // Scheduling only when running is null means at most one wrapper is handed to
                    // the delegate from here at a time; a task added while another runs waits in
                    // the queue.
                    if (this.running == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    this.queue.offer(new SdkInitTask(21, runnable, this));
                    if (this.running == null) {
                        scheduleNext();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            default:
                synchronized (this.lock) {
                    this.queue.add(new SdkInitTask(1, this, runnable));
                    if (this.running == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    /**
     * Fixes mode 2, so this executor always takes the default branches, and its delegate is a
     * TaskExecutor, which matches the cast in scheduleNext.
     */
    public SerialExecutor2(TaskExecutor taskExecutor) {
        this.mode = 2;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.delegate = taskExecutor;
    }
}
