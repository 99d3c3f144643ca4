/*
 * Continuation that stores the result of a suspended call and then re-enters ResumeOwner.resume
 * with itself, so resume can carry on from the recorded state.
 */
package unnamed;

public final class ContinuationResumeState extends StateEntry {
    public int label;
    public Object result;
    public final ResumeOwner this$0;

    public ContinuationResumeState(ResumeOwner resumeOwner, StateEntry continuation) {
        this.this$0 = resumeOwner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the label so the re-entered call can tell a resumption from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
