/*
 * Continuation for ProfileRepository3.fetchProfile. On resume it stores the result, sets the sign
 * bit of label, and calls fetchProfile again with null and itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContextualContinuation {
    public SpilledValue L$0;
    public Object result;
    public int label;
    public final ProfileRepository3 this$0;

    public ContinuationWrapper2(ProfileRepository3 profileRepository3, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.this$0 = profileRepository3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProfile(null, this);
    }
}
