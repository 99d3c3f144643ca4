/*
 * Continuation that carries the saved locals of owner.use across suspension. On resume it stores
 * the result, sets label's sign bit while keeping its lower bits, and calls use again with this
 * object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SuspendingInvocation extends ContextualContinuation {
    public final InvocationOwner owner;
    public InvocationScope scope;
    public Function0 block;
    public float progress;
    public Object result;
    public int label;

    public SuspendingInvocation(InvocationOwner invocationOwner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = invocationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.use(null, null, this);
    }
}
