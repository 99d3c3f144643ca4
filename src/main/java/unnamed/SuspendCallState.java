/*
 * Continuation that keeps the resume result and label of a suspended SuspendingOwner.perform call,
 * then resumes that call by invoking perform again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendingOwner owner;

    public SuspendCallState(SuspendingOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // perform gets this same object back, so the stored result and the lower bits of label
        // carry over, with the top bit set on top of them.
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
