/*
 * Continuation for a DelegatingFlow5 collect call: it stores the resume value, sets the label's
 * sign bit and re-enters collect with a null collector and itself.
 */
package unnamed;

public final class CollectContinuation11 extends ContextualContinuation {

    public Object result;

    public int label;

    public final DelegatingFlow5 flow;

    public CollectContinuation11(DelegatingFlow5 flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.flow.collect(null, this);
        return CoroutineState2.COROUTINE_SUSPENDED;
    }
}
