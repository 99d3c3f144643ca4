/*
 * Keeps the suspended state of CompositeFlowDelegate.collectWithTimeout. invokeSuspend records the
 * resumed value, sets label's sign bit and calls back in with 0L and null.
 */
package unnamed;

public final class PollContinuation extends ContextualContinuation {

    public Object result;
    public final CompositeFlowDelegate owner;
    public int label;

    public PollContinuation(CompositeFlowDelegate owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.collectWithTimeout(0L, this, null);
    }
}
