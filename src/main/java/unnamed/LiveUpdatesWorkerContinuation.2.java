/*
 * Continuation for LiveUpdatesWorker.runUpdates: resuming stores the result, sets the top bit of
 * label and calls runUpdates again with this object, which carries the saved state.
 */
package unnamed;

import ru.obletro.byair.features.live_updates.LiveUpdatesWorker;

public final class LiveUpdatesWorkerContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public final LiveUpdatesWorker owner;

    public LiveUpdatesWorkerContinuation(LiveUpdatesWorker owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.runUpdates(this);
    }
}
