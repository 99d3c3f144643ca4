/*
 * Holds the suspended state of MappingCollector2.emit: the resumed result, the label and the owner
 * that is called back.
 */
package unnamed;

public final class EmitContinuation32 extends ContextualContinuation {
    public Object result;
    public int label;
    public final MappingCollector2 owner;

    public EmitContinuation32(MappingCollector2 owner, Continuation flowCollector) {
        super(flowCollector);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as a resumption when emit is reentered
        // with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
