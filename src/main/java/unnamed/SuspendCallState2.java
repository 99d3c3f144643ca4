/*
 * When resumed, it stores the result, sets the sign bit of label while keeping its low bits, and
 * re-enters SuspendRunner.run with itself as continuation.
 */
package unnamed;

public final class SuspendCallState2 extends ContextualContinuation {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, this);
    }


    public SuspendCallState2(Continuation completion) {
        super(completion);
    }
}
