/*
 * Carries suspension state for the owner's track call. invokeSuspend stores the resumed value,
 * sets the label's sign bit and calls track again with this object.
 */
package unnamed;

public final class NodeContinuation extends ContextualContinuation {
    public NodeState state;
    public Object result;
    public int label;
    public final AnalyticsTrackingAction owner;

    public NodeContinuation(AnalyticsTrackingAction analyticsTrackingAction, ContextualContinuation continuation) {
        super(continuation);
        this.owner = analyticsTrackingAction;
    }

    @Override // unnamed.ContextualContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.track(null, (ContextualContinuation) this);
    }
}
