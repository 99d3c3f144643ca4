/*
 * Continuation for LiveUpdatesWorker.processUpdates. On resume it stores the result, flags
 * labelState, and re-enters processUpdates with a null first argument and itself.
 */
package unnamed;

import ru.obletro.byair.features.live_updates.LiveUpdatesWorker;

public final class LiveUpdatesWorkerContinuation extends ContextualContinuation {

    public Object result;
    public int labelState;
    public final LiveUpdatesWorker worker;

    public LiveUpdatesWorkerContinuation(LiveUpdatesWorker liveUpdatesWorker, ContextualContinuation continuation) {
        super(continuation);
        this.worker = liveUpdatesWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is the flag a Kotlin suspend state machine reads to tell a resumption from
        // a fresh call.
        this.labelState |= Integer.MIN_VALUE;
        return this.worker.processUpdates(null, this);
    }
}
