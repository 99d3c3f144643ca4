/*
 * Executor that hands each task to the work manager's shared task executor when type is 0, and
 * runs it at once on the calling thread for any other type.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int type;

    public DispatchExecutor(int type) {
        this.type = type;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.type) {
            case 0:
                WorkManagerProvider.getInstance().workExecutor.executor.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
