/*
 * Resumption frame for SuspendTaskRunner.resolve. It stores the result, sets the top bit of state
 * and re-enters resolve with itself, returning whatever resolve returns.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendTaskRunner owner;

    public SuspendContinuation2(SuspendTaskRunner suspendTaskRunner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendTaskRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return owner.resolve(this);
    }
}
