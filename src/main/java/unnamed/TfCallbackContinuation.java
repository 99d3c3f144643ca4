/*
 * Holds the resumed value and state label of a suspended FlightFlowExecutor.executeFlow call. On
 * resumption it sets the top bit of label and re-enters executeFlow with this object.
 */
package unnamed;

public final class TfCallbackContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public final FlightFlowExecutor owner;

    public TfCallbackContinuation(FlightFlowExecutor delegate, ContextualContinuation completion) {
        this.owner = delegate;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.executeFlow(null, this);
    }
}
