/*
 * Continuation state for a resume call: it stores the result, marks the label and re-enters resume
 * with itself.
 */
package unnamed;

final public class ResumeState extends ContextualContinuation {
    public FlowHandle flow;
    public int label;
    public Object result;

    public ResumeState(ContinuationBase continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return TravelComposables.resume(null, this);
    }
}
