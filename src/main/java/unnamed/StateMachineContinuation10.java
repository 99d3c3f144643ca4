/*
 * Resumption state for FlagReader.read, with a flag, result and label but no outer continuation.
 */
package unnamed;

public final class StateMachineContinuation10 extends ContextualContinuation {
    public boolean flag;
    public Object result;
    public int label;

    protected StateMachineContinuation10() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set, lower bits kept, before read runs again with this object.
        this.label |= Integer.MIN_VALUE;
        return FlagReader.read(null, false, this);
    }
}
