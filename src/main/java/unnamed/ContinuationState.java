/*
 * Suspension frame for CacheStorage.refresh. On resume it stores the result, sets the top bit of
 * label, and calls refresh again with false and this same object.
 */
package unnamed;

public final class ContinuationState extends ContextualContinuation {
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final CacheStorage this$0;

    public ContinuationState(CacheStorage cacheStorage, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.this$0 = cacheStorage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(false, this);
    }
}
