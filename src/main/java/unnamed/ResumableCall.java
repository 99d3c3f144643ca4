/*
 * A continuation frame for EntitlementFetcher.fetch. When resumed it stores the incoming result,
 * sets the high bit of label, and calls fetch again with itself as the argument.
 */
package unnamed;

public final class ResumableCall extends ContinuationContinuation {
    public Object result;

    public int label;

    public final EntitlementFetcher owner;

    public ResumableCall(EntitlementFetcher fragment, ContinuationContinuation completion) {
        super(completion);
        this.owner = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
