/*
 * Schedules prefetch requests for an index through the executor held by the owner, and returns the
 * ScreenEvent as a cancellable handle. Without an owner it returns the shared NoOpCancellable and
 * does nothing else. Both index fields start at -1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchScheduler {
    public final RegionBuckets queue;
    public final Function1 callback;
    public int pendingIndex;
    public int lastIndex;
    public int state;
    public OfferingSelection owner;

    /**
     * The callback argument, not the field, goes into the event, along with the owner, the index,
     * the queue and the constraints wrapped in ConstraintsUtil.
     */
    public final Cancellable schedulePrefetch(int index, long constraints, boolean isUrgent, Function1 callback) {
        Object obj;
        Cancellable cancellable;
        OfferingSelection owner = this.owner;
        if (owner != null) {
            PrefetchExecutor fabricate = (PrefetchExecutor) owner.executor;
            boolean isHandlerExecutor = fabricate instanceof HandlerPrefetchExecutor;
            RegionBuckets queue = this.queue;
            ScreenEvent screenEvent = new ScreenEvent(owner, index, queue, callback);
            screenEvent.constraints = new ConstraintsUtil(constraints);
            // A handler executor gets the request added to its list, tagged 1 if urgent and 0
            // otherwise. It posts itself only while isPosted is false, so several requests queued
            // before it runs share one post.
            if (isHandlerExecutor) {
                if (isUrgent) {
                    HandlerPrefetchExecutor urgentExecutor = (HandlerPrefetchExecutor) fabricate;
                    urgentExecutor.requests.add(new IndexedEntry4(1, screenEvent));
                    if (!urgentExecutor.isPosted) {
                        urgentExecutor.isPosted = true;
                        urgentExecutor.handler.post(urgentExecutor);
                    }
                } else {
                    HandlerPrefetchExecutor regularExecutor = (HandlerPrefetchExecutor) fabricate;
                    regularExecutor.requests.add(new IndexedEntry4(0, screenEvent));
                    if (!regularExecutor.isPosted) {
                        regularExecutor.isPosted = true;
                        regularExecutor.handler.post(regularExecutor);
                    }
                }
                cancellable = screenEvent;
            } else {
                // Any other executor receives the event directly through schedule.
                fabricate.schedule(screenEvent);
                cancellable = screenEvent;
            }
            // The index is recorded under a fixed counter key only for scheduled requests, never
            // on the no-op path.
            ReceiverRegistrar.recordCounter(index, "compose:lazy:schedule_prefetch:index");
            obj = cancellable;
        } else {
            obj = NoOpCancellable.INSTANCE;
        }
        return (Cancellable) obj;
    }

    public PrefetchScheduler(Function1 callback) {
        this.callback = callback;
        this.queue = new RegionBuckets(26);
        this.pendingIndex = -1;
        this.lastIndex = -1;
    }
}
