/*
 * Async step whose behavior is chosen by mode, with the three object fields cast to different
 * types in each mode. Mode 0 compares the states of two pending futures and either passes the
 * input through or chains further work after the second one. Any other mode submits a chained
 * function to a dispatcher's delegate on the given executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AsyncDispatchFunction implements AsyncTransform {
    public final int mode;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public AsyncDispatchFunction(Object owner, Object argument, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final ListenableFuture apply(Object input) throws ExecutionException {
        switch (this.mode) {
            case 0: {
                ChainedFutureRunner runner = (ChainedFutureRunner) this.owner;
                PendingFuture current = (PendingFuture) this.argument;
                PendingFuture next = (PendingFuture) this.extra;
                ListenableFuture future;
                // When both futures report equal state, the input comes back as an already
                // completed future and no work is scheduled. Otherwise a ChainedAsyncFunction is
                // run after next on the runner's executor.
                if (FutureUtils.stateOf(current).equals(FutureUtils.stateOf(next))) {
                    future = FutureUtils.immediate(input);
                } else {
                    future = FutureUtils.transformAsync(next, AsyncAdapters.wrap(new ChainedAsyncFunction(2, runner, next)), runner.executor);
                    // briefly acquires and releases the runner's lock
                    synchronized (runner.lock) {}
                }
                return future;
            }
            default: {
                return ((ChainDispatcher) this.owner).delegate.submit(((ChainedAsyncFunction) this.argument), ((Executor) this.extra));
            }
        }
    }
}
