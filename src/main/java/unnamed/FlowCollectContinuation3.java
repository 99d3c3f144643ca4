/*
 * Holds the saved state of the suspendable WeatherStyleCollector.emit call, keeping its index,
 * collector slot and result across suspension.
 */
package unnamed;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public final WeatherStyleCollector owner;
    public int index;
    public int label;
    public Object result;
    public FlowCollector8 slot;

    public FlowCollectContinuation3(WeatherStyleCollector weatherStyleCollector, Continuation continuation) {
        super(continuation);
        this.owner = weatherStyleCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells emit it is resuming with this saved state.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
