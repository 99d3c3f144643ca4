/*
 * Holds the suspended state of FlowCatchOperator.process; invokeSuspend stores the result, sets
 * the top bit of labelBits and calls process again with this object and null arguments.
 */
package unnamed;

public final class FlowCatchContinuation extends ContextualContinuation {
    public FlowCatchContinuation(FlowCatchOperator owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final FlowCatchOperator owner;
    public Object result;
    public int labelBits;
    public Object savedArg;
    public Throwable exception;
    public int resumeIndex;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.process(null, null, this);
    }
}
