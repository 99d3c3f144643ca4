/*
 * Resumption object for SessionHolder4.loadAndApply. On resume it stores the result, sets the sign
 * bit of label, and calls loadAndApply again with itself so that method can test the bit.
 */
package unnamed;

public final class ContinuationWrapper5 extends ContextualContinuation {
    public Object result;
    public int label;
    public final SessionHolder4 owner;

    public ContinuationWrapper5(SessionHolder4 owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadAndApply(this);
    }
}
