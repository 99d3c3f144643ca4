/*
 * A Runnable that runs a task unless a shared cancel flag is set, passing the task's result to
 * completer.a and any Throwable it raises to completer.b. Both mode values take identical steps,
 * so mode has no effect on the outcome.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class FutureRunnable implements Runnable {
    public final int mode;
    /**
     * The flag is shared with whoever may cancel; run only reads it.
     */
    public final AtomicBoolean cancelled;
    public final androidx.concurrent.futures.b completer;
    public final Function0 task;

    public FutureRunnable(AtomicBoolean cancelled, androidx.concurrent.futures.b completer, Function0 task, int mode) {
        this.mode = mode;
        this.cancelled = cancelled;
        this.completer = completer;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                androidx.concurrent.futures.b completer = this.completer;
                Function0 task = this.task;
                // The flag is checked once before the task starts; if it is already set, neither
                // completer method is called.
                if (!this.cancelled.get()) {
                    try {
                        completer.a(task.invoke());
                    } catch (Throwable th) {
                        // Catching Throwable also routes Errors thrown by the task to completer.b
                        // instead of letting them escape run.
                        completer.b(th);
                    }
                }
                break;
            default:
                androidx.concurrent.futures.b completer2 = this.completer;
                Function0 task2 = this.task;
                if (!this.cancelled.get()) {
                    try {
                        completer2.a(task2.invoke());
                    } catch (Throwable th2) {
                        completer2.b(th2);
                    }
                }
                break;
        }
    }
}
