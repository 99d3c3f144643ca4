/*
 * Continuation state for a suspending step of SuspendOwner: on resume it saves the result, sets
 * the label's sign bit and re-enters SuspendOwner.runStep with itself.
 */
package unnamed;

public final class ResumeContinuation16 extends ContextualContinuation {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ResumeContinuation16(SuspendOwner owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.runStep(this.owner, this);
    }
}
