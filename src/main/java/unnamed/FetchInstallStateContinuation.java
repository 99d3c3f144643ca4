/*
 * Continuation for ReferralRouter.fetchInstallState. invokeSuspend stores the incoming result,
 * sets the sign bit of label, and calls fetchInstallState again with this object.
 */
package unnamed;

public final class FetchInstallStateContinuation extends ContextualContinuation {
    public int label;
    public Object result;
    public final ReferralRouter this$0;

    public FetchInstallStateContinuation(ReferralRouter this$0, ContextualContinuation p1) {
        super(p1);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchInstallState(this);
    }
}
