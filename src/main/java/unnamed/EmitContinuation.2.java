/*
 * Resumption object for a suspended FlowStep.emit call: it stores the resumed result, sets the
 * sign bit of label and re-enters emit with null and itself.
 */
package unnamed;

public final class EmitContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public final FlowStep step;

    public EmitContinuation(FlowStep flowStep, ParentContinuation completion) {
        super(completion);
        this.step = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.step.emit(null, this);
    }
}
