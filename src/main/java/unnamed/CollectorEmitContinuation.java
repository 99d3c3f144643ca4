/*
 * Holds the suspended state of WeatherStyleCollector.emit: when resumed, invokeSuspend stores the
 * delivered result, sets the top bit of label, then calls emit again with null and this
 * continuation.
 */
package unnamed;

public final class CollectorEmitContinuation extends ContextualContinuation {
    public int label;
    public Object result;
    public final WeatherStyleCollector collector;

    public CollectorEmitContinuation(WeatherStyleCollector weatherStyleCollector, Continuation continuation) {
        super(continuation);
        this.collector = weatherStyleCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
