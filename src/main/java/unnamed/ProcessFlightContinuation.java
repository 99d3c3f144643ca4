/*
 * Holds state for a suspended LiveUpdatesWorker.processFlight call and resumes it: invokeSuspend
 * stores the incoming result, sets the sign bit of label while keeping its lower bits, then
 * re-enters processFlight with this object.
 */
package unnamed;

import java.util.Map;

import ru.obletro.byair.features.live_updates.LiveUpdatesWorker;

public final class ProcessFlightContinuation extends ContextualContinuation {
    public FlightUpdate L$0;
    public Object L$1;
    public LiveUpdateState L$2;
    public Map L$3;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    public final LiveUpdatesWorker worker;

    public ProcessFlightContinuation(LiveUpdatesWorker worker, ContextualContinuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return worker.processFlight(null, false, 0, this);
    }
}
