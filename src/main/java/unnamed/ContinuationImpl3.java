/*
 * Continuation for MappingCollector2.emit: on resume it stores the incoming result, sets the top
 * bit of label, and calls emit again, passing itself.
 */
package unnamed;

public final class ContinuationImpl3 extends ContextualContinuation {
    public int label;
    public Object result;
    public final MappingCollector2 collector;

    public ContinuationImpl3(MappingCollector2 collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object invocation) {
        this.result = invocation;
        label |= 0x80000000;
        // The result is stored before the call so that emit can read it back from this
        // continuation.
        return collector.emit(null, this);
    }
}
