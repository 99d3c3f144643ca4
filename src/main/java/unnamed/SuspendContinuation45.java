/*
 * Continuation state for the suspending loadTipCategories of SelectTipCategoryFeature. It stores
 * the resumed result and label between suspensions and re-enters that method, passing itself.
 */
package unnamed;

/**
 * Suspend continuation class
 */
public final class SuspendContinuation45 extends ContextualContinuation {
    public ResultHolder6 resultHolder;
    public Object result;
    public int label;
    public final SelectTipCategoryFeature owner;

    public SuspendContinuation45(SelectTipCategoryFeature owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells loadTipCategories that this is a resumption rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTipCategories(null, this);
    }
}
