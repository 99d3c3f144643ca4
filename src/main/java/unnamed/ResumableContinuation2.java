/*
 * Continuation for ItemsFetcher.fetchAll. On resume it stores the result, sets the sign bit of
 * stateFlags, and calls fetchAll again with itself.
 */
package unnamed;

public final class ResumableContinuation2 extends ContextualContinuation {
    public Object result;
    public int stateFlags;
    public final ItemsFetcher owner;

    public ResumableContinuation2(ItemsFetcher itemsFetcher, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = itemsFetcher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit tells fetchAll that this call is a resumption, not a first entry.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.fetchAll(this);
    }
}
