/*
 * Wraps another Executor and passes every command on to it, with behavior chosen by the mode fixed
 * at construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ConditionalExecutor implements Executor {
    public final int mode;
    public final Executor delegate;
    public final Object errorHandler;

    public ConditionalExecutor(Executor executor, Object obj, int mode) {
        this.mode = mode;
        super();
        this.delegate = executor;
        this.errorHandler = obj;
    }

    @Override
    public final void execute(Runnable command) {
        // In mode 0 a RejectedExecutionException is caught and handed to errorHandler's
        // setException, so the caller does not see it. In any other mode the rejection propagates
        // and errorHandler is never read.
        switch (this.mode) {
            case 0:
                try {
                    this.delegate.execute(command);
                    return;
                } catch (RejectedExecutionException rejectedException) {
                    ((AbstractFutureTask) this.errorHandler).setException(rejectedException);
                    return;
                }
            default:
                this.delegate.execute(command);
        }
    }
}
