/*
 * Coroutine continuation for LiveUpdatesWorker.t, keeping the resume value, the state label and
 * two results held across suspension points.
 */
package unnamed;

import ru.obletro.byair.features.live_updates.LiveUpdatesWorker;

public final class LiveUpdatesContinuation3 extends f84 {
    public final LiveUpdatesWorker owner;
    public Object result;
    public int label;
    public CallResult first;
    public SuccessResult second;

    public LiveUpdatesContinuation3(LiveUpdatesWorker liveUpdatesWorker, f84 continuation) {
        super(continuation);
        this.owner = liveUpdatesWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By Kotlin's continuation convention, the sign bit marks a resumed call so t reuses this
        // object and does not start over.
        this.label |= 0x80000000;
        return this.owner.t(this);
    }
}
