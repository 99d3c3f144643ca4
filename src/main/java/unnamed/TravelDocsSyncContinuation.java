/*
 * Holds the suspension state of FlightTravelDocsSyncWorker.syncTravelDocs. On resume it stores the
 * result, sets the sign bit of label so the call can tell a resume from a fresh start, and calls
 * syncTravelDocs again with itself.
 */
package unnamed;

import ru.obletro.byair.features.travel_docs.domain.FlightTravelDocsSyncWorker;

public final class TravelDocsSyncContinuation extends AbstractContinuation {
    public RemoteFlightsTravelDocs travelDocs;
    public boolean started;
    public Object result;
    public int label;
    public final FlightTravelDocsSyncWorker worker;

    public TravelDocsSyncContinuation(FlightTravelDocsSyncWorker env, AbstractContinuation continuation) {
        super(continuation);
        this.worker = env;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label = (label | 0x80000000);
        Object result3 = worker.syncTravelDocs(this);
        return result3;
    }
}
