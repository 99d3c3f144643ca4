/*
 * Saves the suspended state of TransformingCollector.emit; invokeSuspend stores the result, sets
 * the top bit of labelBits and calls emit again with this object.
 */
package unnamed;

public final class ListUnwrapContinuation extends ContextualContinuation {
    public ListUnwrapContinuation(TransformingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public final TransformingCollector flow;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
