/*
 * A continuation for a suspended SuspendingTask.run call. On resumption it stores the result, sets
 * the sign bit of label and re-enters run, passing itself.
 */
package unnamed;

public final class SuspendStateMachine5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendStateMachine5(SuspendingTask owner, ContinuationImpl f) {
        this.owner = owner;
        super(f);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendingTask.run(owner, null, this);
    }
}
