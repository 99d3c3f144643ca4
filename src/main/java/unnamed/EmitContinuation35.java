/*
 * Continuation for a suspending emit in MappingCollector2. When resumed, it stores the result,
 * sets the sign bit of label, and calls emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation35 extends ContextualContinuation {
    public Object result;
    public int label;

    public final MappingCollector2 outer;

    public EmitContinuation35(MappingCollector2 mappingCollector2, Continuation continuation) {
        super(continuation);
        this.outer = mappingCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
