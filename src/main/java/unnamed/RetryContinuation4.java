/*
 * Holds resume state for a suspending call in SuspendTaskRunner. invokeSuspend stores the result,
 * sets the top bit of label, which in Kotlin coroutines marks a resumed call, and re-enters
 * owner.resolve with itself.
 */
package unnamed;

public final class RetryContinuation4 extends ContinuationImpl {
    public final SuspendTaskRunner owner;
    public Object result;
    public int label;
    public int savedFirst;
    public int savedSecond;

    public RetryContinuation4(SuspendTaskRunner control, ContinuationImpl retryContinuation3) {
        super(retryContinuation3);
        owner = control;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.resolve(this);
    }
}
