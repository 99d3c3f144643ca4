/*
 * Continuation for FlightTravelDocsSyncWorker.sync that keeps its state across suspensions.
 */
package unnamed;

import java.util.List;

import ru.obletro.byair.features.travel_docs.domain.FlightTravelDocsSyncWorker;

public final class FlightTravelDocsSyncContinuation extends ContextualContinuation {
    public List docs;
    public Object result;
    public int label;
    public final FlightTravelDocsSyncWorker worker;

    public FlightTravelDocsSyncContinuation(FlightTravelDocsSyncWorker worker, ContextualContinuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the result, sets the top bit of label, then calls sync again with a null first
        // argument and this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.sync(null, this);
    }
}
