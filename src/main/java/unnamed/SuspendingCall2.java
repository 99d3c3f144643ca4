/*
 * Continuation for SuspendingOwner.execute; key, block, result and label carry the suspended call
 * between resumptions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendingCall2 extends ContextualContinuation {
    public String key;
    public Function1 block;
    public Object result;
    public int label;
    public final SuspendingOwner owner;

    public SuspendingCall2(SuspendingOwner owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption. execute then gets null for its first
        // two arguments and this continuation as the third.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
