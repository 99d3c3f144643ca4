/*
 * Suspension state for FeatureToggle.process. invokeSuspend saves the resumed value, sets the sign
 * bit of label and calls process again with itself, so process resumes at its saved step.
 */
package unnamed;

public final class ProcessContinuation3 extends ContinuationBase {
    public final FeatureToggle owner;
    public int savedCount;
    public Object result;
    public int label;
    public CurrentSource source;
    public ValueChannel channel;

    public ProcessContinuation3(FeatureToggle featureToggle, ContinuationBase continuation) {
        super(continuation);
        this.owner = featureToggle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
