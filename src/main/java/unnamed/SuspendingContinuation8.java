/*
 * Resumption state for FcmTokenUpdateUseCase.updateToken. It holds the state-machine label and the
 * last result, and each resume re-enters updateToken with itself.
 */
package unnamed;

public final class SuspendingContinuation8 extends ContextualContinuation {
    public int label;
    public final FcmTokenUpdateUseCase owner;
    public Object result;
    public boolean savedFlag;

    public SuspendingContinuation8(FcmTokenUpdateUseCase fcmTokenUpdateUseCase, ContextualContinuation continuation) {
        super(continuation);
        this.owner = fcmTokenUpdateUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume.
        this.label |= 0x80000000;
        return this.owner.updateToken(this);
    }
}
