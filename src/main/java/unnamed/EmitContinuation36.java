/*
 * Resumption frame for MappingFlow.emit: it keeps the result and the label across suspension and
 * hands control back to emit.
 */
package unnamed;

public final class EmitContinuation36 extends ContextualContinuation {
    public Object result;

    public int label;

    public final MappingFlow owner;

    public EmitContinuation36(MappingFlow mapping, ContinuationFrame continuation) {
        super(continuation);
        this.owner = mapping;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before calling emit again with a null value and this frame.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
