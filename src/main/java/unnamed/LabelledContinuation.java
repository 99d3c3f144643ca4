/*
 * Resumption object that saves each resumed value and re-enters owner.run with itself.
 */
package unnamed;

public final class LabelledContinuation extends ContextualContinuation {
    public final StateMachine owner;

    public LabelledContinuation(StateMachine owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit flags the label as resumed for run.
        this.label |= Integer.MIN_VALUE;

        return this.owner.run(this);
    }
}
