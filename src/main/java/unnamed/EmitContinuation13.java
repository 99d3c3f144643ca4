/*
 * Resumption frame for MappingCollector2.emit. It saves the resumed result, sets label's sign bit
 * to mark a resume and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation13 extends ContextualContinuation {
    public int label;

    public Object result;

    public final MappingCollector2 owner;

    public EmitContinuation13(MappingCollector2 mappingCollector2, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
