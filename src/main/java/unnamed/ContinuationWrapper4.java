/*
 * Resumption object for the owner's invokeSafely suspend method. When resumed, it stores the
 * result, sets the top bit of label, and calls invokeSafely again, passing itself.
 */
package unnamed;

public final class ContinuationWrapper4 extends ContextualContinuation {
    public final SafeSuspendRunner2 owner;
    public Object result;
    public int label;

    public ContinuationWrapper4(SafeSuspendRunner2 owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSafely(this);
    }
}
