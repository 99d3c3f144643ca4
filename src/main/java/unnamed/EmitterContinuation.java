/*
 * Continuation for WeatherStyleCollector.emit. It stores the resumed result, sets the top bit of
 * label and returns whatever the re-entered emit call returns.
 */
package unnamed;

public final class EmitterContinuation extends ContextualContinuation {

    public EmitterContinuation(WeatherStyleCollector weatherStyleCollector, Continuation continuation) {
        super(continuation);
        this.collector = weatherStyleCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    public final WeatherStyleCollector collector;
    public Object result;
    public int label;
}
