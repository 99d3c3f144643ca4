/*
 * Continuation that stores the resumed result and re-enters CacheRetryHelper.checkConnection with
 * itself.
 */
package unnamed;

public final class OwnerContinuation8 extends ContinuationImpl {

    public Object result;
    public int label;
    public final CacheRetryHelper owner;

    public OwnerContinuation8(CacheRetryHelper cacheRetryHelper, Continuation continuation) {
        super(continuation);
        this.owner = cacheRetryHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags that this continuation is resuming, while the lower
        // bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return CacheRetryHelper.checkConnection(this.owner, this);
    }
}
