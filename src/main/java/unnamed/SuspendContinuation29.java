/*
 * Resumption object for SizeModifiers.measure. invokeSuspend saves the result, sets label's sign
 * bit and calls measure again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation29 extends ContinuationImpl {
    public StateHolder state;
    public EventLock lock;
    public int label;
    public Object result;

    public SuspendContinuation29(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SizeModifiers.measure(null, null, this);
    }
}
