/*
 * Suspension frame for AppUpdateChecker2.check: on resumption it keeps the resumed value in result
 * and calls check again with itself.
 */
package unnamed;

public final class UpdateCheckContinuation extends ContextualContinuation {
    public Object result;
    public final AppUpdateChecker2 owner;
    public int state;

    public UpdateCheckContinuation(AppUpdateChecker2 appUpdateChecker2, ContextualContinuation continuation) {
        super(continuation);
        this.owner = appUpdateChecker2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state before re-entering check, so check can tell this resumption
        // from a first call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.check(this);
    }
}
