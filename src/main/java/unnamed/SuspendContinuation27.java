/*
 * Continuation that holds the resumed result and the state label for StateProcessor.process.
 */
package unnamed;

public final class SuspendContinuation27 extends ContextualContinuation {
    public Object result;
    public int label;
    public final StateProcessor owner;

    public SuspendContinuation27(StateProcessor owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, the Kotlin coroutine marker for a resumed call, then re-enters
        // process with this continuation.
        this.label |= Integer.MIN_VALUE;
        return StateProcessor.process(this.owner, this);
    }
}
