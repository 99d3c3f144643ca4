/*
 * Resume point for MappingCollector.emit. On resume it stores the result, sets the top bit of
 * label, which emit can test, and calls emit again with a null value and this continuation.
 */
package unnamed;

public final class ModeElevenContinuation extends ContinuationImpl {

    public final MappingCollector flow;
    public Object result;
    public int label;

    public ModeElevenContinuation(MappingCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
