/*
 * Resume point for SessionHolder4.suspendUntilReleased: invokeSuspend stores the result, sets
 * label's top bit and re-enters that method with this continuation.
 */
package unnamed;

public final class SuspendContinuation55 extends ContextualContinuation {
    public Object result;
    public int label;
    public final SessionHolder4 owner;

    public SuspendContinuation55(SessionHolder4 sessionHolder4, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = sessionHolder4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SessionHolder4.suspendUntilReleased(this.owner, this);
    }
}
