/*
 * Continuation state for ProfileRepository2.loadProfile: invokeSuspend stores the resumed result,
 * sets the sign bit of label and calls loadProfile again with this continuation so it can resume.
 */
package unnamed;

public final class ResultContinuation7 extends ContextualContinuation {
    public final ProfileRepository2 this$0;
    public Object result;
    public int label;

    public ResultContinuation7(ProfileRepository2 repository, ContextualContinuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.loadProfile(null, this);
    }
}
