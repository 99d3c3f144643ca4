/*
 * Executor whose behaviour depends on mode: any nonzero mode runs the task on the calling thread,
 * so execute returns only after it finishes and its exceptions reach the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ModalExecutor implements Executor {
    public final int mode;

    public ModalExecutor(int mode) {
        this.mode = mode;
    }

    private final void dispatch(Runnable runnable) {
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                // Mode 0 drops the task.
                dispatch(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
