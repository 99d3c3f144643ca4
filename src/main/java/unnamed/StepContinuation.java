/*
 * Suspended-state frame for ProfileRepository2.execute, keeping a tag string, the resumed result
 * and the label between suspensions.
 */
package unnamed;

public final class StepContinuation extends ContextualContinuation {
    public String tag;
    public Object result;
    public int label;
    public final ProfileRepository2 owner;

    public StepContinuation(ProfileRepository2 owner, ContextualContinuation flowCollector) {
        super(flowCollector);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption so execute continues from the saved label with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
