/*
 * Continuation that stores the resumed result and sets the top bit of resultState. It then calls
 * owner.resume again with null and itself, re-entering the suspended call.
 */
package unnamed;

public final class RetryContinuation extends ContextualContinuation {

    public Object result;
    public int resultState;
    public final SuspendOwner owner;

    public RetryContinuation(SuspendOwner owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= 0x80000000;
        return this.owner.resume(null, this);
    }
}
