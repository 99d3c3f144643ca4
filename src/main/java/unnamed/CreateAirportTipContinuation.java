/*
 * Holds the resume point for CreateAirportTipWorker.createTip. When invoked, it stores the
 * incoming result and calls createTip again with itself, so the worker can continue where it
 * stopped.
 */
package unnamed;

import ru.obletro.byair.features.airport_tips.domain.CreateAirportTipWorker;

public final class CreateAirportTipContinuation extends f84 {

    public String tipCode;

    public CallFailure tipSource;

    public long tipTimestamp;

    public Object result;

    public int label;

    public final CreateAirportTipWorker worker;

    public CreateAirportTipContinuation(CreateAirportTipWorker worker, f84 scope) {
        super(scope);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this frame as being resumed before createTip reads
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.worker.createTip(this);
    }
}
