/*
 * Resumption object for EmitCollector.emit. On resume it stores the result, sets the sign bit of
 * label, and calls emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation23 extends ContextualContinuation {
    public Object result;
    public int label;
    public final EmitCollector owner;

    public EmitContinuation23(EmitCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
