/*
 * Carries the state of LiveUpdatesWorker.processUpdates across a suspension, including the current
 * worker. invokeSuspend stores the resume result in obj and sets the top bit of suspendFlags. It
 * then calls processUpdates again with this object and null as the first argument.
 */
package unnamed;

import ru.obletro.byair.features.live_updates.LiveUpdatesWorker;

public final class LiveUpdatesWorkerContinuation extends f84 {
    public LiveUpdatesWorker currentWorker;
    public Object obj;
    public int suspendFlags;
    public final LiveUpdatesWorker owner;

    public LiveUpdatesWorkerContinuation(LiveUpdatesWorker liveUpdatesWorker, f84 continuation) {


        super(continuation);
        this.owner = liveUpdatesWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.obj = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.processUpdates(null, this);
    }
}
