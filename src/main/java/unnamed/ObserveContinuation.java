/*
 * Suspension state for ChangeObserver.observe, keeping two CallResult values, a label and the last
 * result across resumptions.
 */
package unnamed;

public final class ObserveContinuation extends ContextualContinuation {
    public CallResult firstFlow;
    public final ChangeObserver this$0;
    public int label;
    public Object result;
    public CallResult secondFlow;

    public ObserveContinuation(ChangeObserver observer, ContextualContinuation completion) {
        super(completion);
        this.this$0 = observer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, then re-enters observe with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.observe(this);
    }
}
