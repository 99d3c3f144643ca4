/*
 * Continuation that carries the state of a suspended emit call on a TransformingCollector across a
 * suspension point.
 */
package unnamed;

public final class EmitContinuation42 extends ContextualContinuation {
    public int label;
    public Object result;
    public final TransformingCollector collector;

    public EmitContinuation42(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark this as a resumption. emit is re-entered with a null
        // value because the stored label and result carry the progress.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
