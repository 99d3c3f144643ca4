/*
 * Resumption frame for RetryAction.retry. It stores the result, sets the top bit of state, then
 * re-enters retry with itself, passing COROUTINE_SUSPENDED through and boxing any other value in a
 * ResultBox.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int state;
    public final RetryAction owner;

    public ContinuationWrapper(RetryAction retryAction, ContinuationImpl continuation) {
        super(continuation);
        this.owner = retryAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        Object retry = owner.retry(null, 0, 0L, this);
        if (retry == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return retry;
        }
        return new ResultBox(retry);
    }
}
