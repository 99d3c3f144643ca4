/*
 * Continuation frame for SharedStateHolder3.handleSuspend. It stores the resumed value, sets the
 * sign bit of label and calls handleSuspend again, passing itself.
 */
package unnamed;

public final class ContinuationImpl9 extends ContextualContinuation {
    public MultiRoleHolder delegate;
    public Object result;
    public int label;
    public final SharedStateHolder3 owner;

    public ContinuationImpl9(SharedStateHolder3 sharedStateHolder3, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = sharedStateHolder3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleSuspend(this);
    }
}
