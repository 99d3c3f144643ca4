/*
 * Holds the suspended state of a showConnectedToast call on the owning handler and resumes that
 * call.
 */
package unnamed;

public final class StateMachineContinuation4 extends ContextualContinuation {

    public int label;
    public Object result;

    public ConnectedFriend session;
    public final FriendsInviteHandler owner;

    public StateMachineContinuation4(FriendsInviteHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering showConnectedToast, which receives this
        // continuation together with the stored result.
        label |= Integer.MIN_VALUE;
        return owner.showConnectedToast(null, this);
    }
}
