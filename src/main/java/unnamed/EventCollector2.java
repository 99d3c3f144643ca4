/*
 * Flow collector with three roles picked by kind, all acting on one ProviderObserver. Kind 0 logs
 * each live event, then enqueues a LiveUpdates task for a start event and calls refresh for every
 * other known event. Kind 1 maps provider states to events passed to the observer's handler. Other
 * kinds turn a task result into a stop event. Any unknown subtype throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class EventCollector2 implements FlowCollector8 {
    public final int kind;
    public final ProviderObserver manager;

    public EventCollector2(ProviderObserver manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        switch (this.kind) {
            case 0:
                LiveEvent event = ((LiveEvent)o);
                Logger5 logger = Logger5.instance;
                Logger5.log("LiveUpdatesManager: Handling event " + event);
                // Only StartEvent queues work. The task wraps a DispatchingSupplier over the same
                // manager, so the work runs later through the task queue rather than inline.
                if (event instanceof StartEvent) {
                    manager.taskQueue.enqueue(
                            new LiveUpdatesTask(20, "LiveUpdates",
                                    new DispatchingSupplier(manager, 17)));
                } else if (event instanceof StopEvent) {
                    manager.refresh();
                } else if (event instanceof RefreshEvent) {
                    manager.refresh();
                } else if (event instanceof EmptyImpl11) {
                    manager.refresh();
                } else if (event instanceof NoOpTransformer) {
                    manager.refresh();
                } else if (!(event instanceof IdleEvent)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    manager.refresh();
                }

                return Unit.INSTANCE;
            case 1:
                EmptyTagB provider = (EmptyTagB)o;
                TaskHandler handler = manager.handler;
                // DefaultProvider3 becomes RefreshEvent, NoneProvider and ResultHolder4 both
                // become EmptyImpl11, and ErrorProvider becomes NoOpTransformer.
                if (provider instanceof DefaultProvider3) {
                    handler.mapResult(new RefreshEvent());
                } else if (provider instanceof NoneProvider) {
                    handler.mapResult(new EmptyImpl11());
                } else if (provider instanceof ResultHolder4) {
                    handler.mapResult(new EmptyImpl11());
                } else {
                    if (!(provider instanceof ErrorProvider)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    handler.mapResult(new NoOpTransformer());
                }

                return Unit.INSTANCE;
            default:
                TaskResult taskResult = ((TaskResult)o);
                // A null result throws. Any non-null result sends a StopEvent, whatever its
                // content.
                if (taskResult == null) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    manager.handler.mapResult(new StopEvent());
                    return Unit.INSTANCE;
                }
        }
    }
}
