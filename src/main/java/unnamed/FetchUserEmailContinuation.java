/*
 * Continuation for CrispUserSync.fetchUserEmail: on resume it stores the result, sets label's top
 * bit and calls fetchUserEmail again with itself.
 */
package unnamed;

public final class FetchUserEmailContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public final CrispUserSync owner;

    public FetchUserEmailContinuation(CrispUserSync owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.fetchUserEmail(this);
    }
}
