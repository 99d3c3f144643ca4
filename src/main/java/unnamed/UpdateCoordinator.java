/*
 * Runs a named update as a future and traces the run. The constructor takes its name from the
 * config, sets up lazily built scope and ticker helpers, an executor and a tracer, and adds one
 * listener to listeners while holding lock. runUpdate takes the latest snapshot from the lazy
 * ticker and submits a listener, then the update block, on the executor. It returns a result
 * future mapped from that block.
 */
package unnamed;

import android.os.SystemClock;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class UpdateCoordinator {

    public final ShareMapStyleListener lazyScope;
    public final UpdateConfig config;
    public final String name;
    public final ShareMapStyleListener lazyTicker;
    public final Object lock;
    public final ActionModeCallbackHolder executor;
    public final AsyncTransformFuture owner;
    public final Tracer tracer;
    public List listeners;

    public UpdateCoordinator(UpdateConfig config, AsyncTransformFuture owner) {
        this.lazyTicker = new ShareMapStyleListener(new TaskWrapper(this));
        this.lock = new Object();
        this.listeners = new ArrayList();
        this.config = config;
        this.owner = owner;
        this.name = config.name;
        this.lazyScope = new ShareMapStyleListener(new ScopeFactory(config));
        this.executor = new ActionModeCallbackHolder(22);
        this.tracer = new Tracer(14);
        UpdateListener listener = new UpdateListener(this, 4);
        Object lockObj = this.lock;
        synchronized (lockObj) {
            this.listeners.add(listener);
        }
    }

    public final UpdateResult runUpdate(FlagStoreFunction featureStore, ScheduledTaskExecutor config) {
        ChainedAsyncFunction input = AsyncSupport.chain(new UpdateListener(featureStore, 3));

        MiscUtils ticker = TickerHolder.DEFAULT;
        NullChecks.checkNotNullParameter(ticker, "ticker");
        switch (ticker.level) {
            case 0:
                SystemClock.elapsedRealtimeNanos();
                break;
            default:
                SystemClock.elapsedRealtime();
        }

        String label = "Update " + this.name;

        this.tracer.getClass();
        TraceSection traceSection = Tracer.beginSection(label);

        UpdateResult result;
        try {
            AsyncValueHolder snapshot = this.lazyTicker.requestLatest();

            ActionModeCallbackHolder executor = this.executor;
            FlagListener flagListener = new FlagListener(snapshot);
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            executor.submit(flagListener, directExecutor);

            // The update block receives this coordinator, the snapshot, the chained featureStore
            // input and the scheduled-task config.
            JsContext updateBlock = new JsContext(
                this, snapshot, input, config, 4
            );
            // Both submissions pass DirectExecutor; the returned future is linked to the snapshot
            // and the owner before the success callback is attached.
            ListenableFuture future = executor.submit(
                    AsyncSupport.wrapFuture(updateBlock),
                    directExecutor
            );
            FutureHelper.propagateCancellation(future, snapshot);
            FutureHelper.chainIfPending(this.owner);
            UpdateResult updateFuture = FutureHelper.addSuccessCallback(
                    future,
                    new ResultMapper(),
                    directExecutor
            );
            result = updateFuture;
            // On success, the section is completed with the result and then closed after the try
            // block.
            traceSection.complete(result);
        } catch (Throwable e) {
            // If anything in the try fails, the section is still closed, a failure while closing
            // is attached as suppressed, and the original error is rethrown.
            try {
                traceSection.close();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
        traceSection.close();
        return result;
    }
}
