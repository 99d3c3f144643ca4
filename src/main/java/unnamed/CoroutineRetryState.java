/*
 * Saved state for RetryOwner.retry across a suspension. L$0, L$1, L$2 and J$0 hold the values that
 * must survive a resume, and invokeSuspend re-enters retry with this object.
 */
package unnamed;

public final class CoroutineRetryState extends StateEntry {
    public CharSequence L$0;
    public Object L$1;
    public MutationLock L$2;
    public long J$0;
    public int label;
    public Object result;
    public final RetryOwner this$0;

    public CoroutineRetryState(RetryOwner retryOwner, StateEntry continuation) {
        this.this$0 = retryOwner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only this state object carries data into retry here; the other arguments are null or 0.
        this.label |= Integer.MIN_VALUE;
        return RetryOwner.retry(this.this$0, null, 0L, null, this);
    }
}
