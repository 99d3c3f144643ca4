/*
 * Continuation that holds a TransformingCollector and resumes its suspended emit call: it stores
 * the resumed value, sets the sign bit of label and calls emit again with itself as the
 * continuation.
 */
package unnamed;

public final class CollectContinuation10 extends ContextualContinuation {
    public final TransformingCollector collector;
    public Object result;
    public int label;

    public CollectContinuation10(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
