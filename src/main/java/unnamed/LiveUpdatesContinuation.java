/*
 * Suspension state for the worker's processUpdates call. It keeps a list, a refresh flag and a
 * page between suspensions, and on resume it stores the result and calls processUpdates again with
 * itself.
 */
package unnamed;

import java.util.List;

import ru.obletro.byair.features.live_updates.LiveUpdatesWorker;

public final class LiveUpdatesContinuation extends ContinuationImpl {
    public final LiveUpdatesWorker worker;
    public int label;
    public Object result;
    public List items;
    public boolean refresh;
    public int page;

    public LiveUpdatesContinuation(LiveUpdatesWorker liveUpdatesWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = liveUpdatesWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits as they are, before re-entering the
        // worker.
        this.label |= Integer.MIN_VALUE;
        return this.worker.processUpdates(null, 0, false, this);
    }
}
