/*
 * Continuation object for NotificationPermissionChecker2.checkNotificationsEnabled that keeps the
 * resume result and state label and re-enters that method when resumed.
 */
package unnamed;

public final class RetryingContinuation extends ContextualContinuation {
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final NotificationPermissionChecker2 this$0;

    public RetryingContinuation(NotificationPermissionChecker2 notificationPermissionChecker2, ContextualContinuation completion) {
        super(completion);
        this.this$0 = notificationPermissionChecker2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this call as a resumption of this same continuation, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkNotificationsEnabled(this);
    }
}
