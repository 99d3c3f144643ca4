/*
 * Keeps a suspended call's name, step, label and last result, and on resume re-enters the owning
 * ActionRunner's execute, passing null for the first two arguments and itself as the continuation.
 */
package unnamed;

public final class ActionContinuation extends ContextualContinuation {
    public String name;
    public Object result;
    public int label;
    public ActionStep step;
    public final ActionRunner owner;

    public ActionContinuation(ActionRunner runner, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing sets only the sign bit and keeps the lower bits, so label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
