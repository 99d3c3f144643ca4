/*
 * Turns a list of futures into one combined ListenableFuture, and which constructor built the
 * object decides which of two paths apply takes. Both paths copy a list into ImmutableItems and
 * build a CombinedTask over it. They then attach a CombinedTaskRunner as its task and call init
 * before returning it. The first path runs an EmptyCallable. The second runs a deferred callback,
 * built from a context, on the owner's executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class BatchFunction implements AsyncTransform {
    public final int mode;
    public final int count;
    public final ArrayList futures;
    public final ChainedAsyncFunction state;

    /**
     * Sets mode 0. The two constructors differ only in argument order (count before the list here,
     * after it in the other), so swapping the arguments picks the other path of apply.
     */
    public BatchFunction(ChainedAsyncFunction chainedAsyncFunction, int count, ArrayList futures) {
        this.mode = 0;
        this.state = chainedAsyncFunction;
        this.count = count;
        this.futures = futures;
    }

    public BatchFunction(ChainedAsyncFunction chainedAsyncFunction, ArrayList futures, int count) {
        this.mode = 1;
        this.state = chainedAsyncFunction;
        this.futures = futures;
        this.count = count;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws ExecutionException {
        switch (this.mode) {
            case 0: {
                int size = this.count;
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    if ((Boolean) FutureHelpers.getDone((Future) this.futures.get(i))) {
                        ((List) this.state.items).get(i).getClass();
                        throw new ClassCastException();
                    }
                }
                ImmutableItems results = ImmutableItems.copyOf(arrayList);
                EmptyCallable callable = new EmptyCallable();
                CombinedTask combined = new CombinedTask(results, true);
                // The runner is attached before init is called, and the CombinedTask itself is the
                // future handed back to the caller.
                combined.task = new CombinedTaskRunner(combined, callable);
                combined.init();
                return combined;
            }
            default: {
                // Only the mode 1 path reads obj, and any value that is not an InputValue fails
                // here with ClassCastException.
                InputValue binArrayValue = (InputValue) obj;
                ArrayList arrayList2 = this.futures;
                ImmutableItems results2 = ImmutableItems.copyOf(arrayList2);
                // The context carries everything the deferred callback needs: the owner, the
                // input, count, and the same future list that was copied into results2.
                CallbackContext context = new CallbackContext();
                ChainedAsyncFunction owner = this.state;
                context.owner = owner;
                context.input = binArrayValue;
                context.count = this.count;
                context.futures = arrayList2;
                DeferredCallable deferred = CallAdapters.wrap(context);
                // The owner's executor field is cast to Executor, so the runner for this path runs
                // on whatever executor the owner holds.
                Executor executor = (Executor) owner.executor;
                CombinedTask combined2 = new CombinedTask(results2, false);
                combined2.task = new CombinedTaskRunner(combined2, deferred, executor);
                combined2.init();
                return combined2;
            }
        }
    }
}
