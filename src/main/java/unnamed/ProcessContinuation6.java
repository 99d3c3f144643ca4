/*
 * Continuation for CacheRetryHelper.fetchAndStore. On resume it keeps the result in value, sets
 * the sign bit of label to flag a resumption, and calls fetchAndStore again with itself.
 */
package unnamed;

public final class ProcessContinuation6 extends ContextualContinuation {

    public SuccessResult flow;
    public Object value;
    public int label;
    public final CacheRetryHelper owner;

    public ProcessContinuation6(CacheRetryHelper featureFlagManager, ContextualContinuation continuation) {
        super(continuation);
        this.owner = featureFlagManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAndStore(this);
    }
}
