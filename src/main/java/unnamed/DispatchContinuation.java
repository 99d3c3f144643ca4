/*
 * Holds the suspended state of Dispatcher3.dispatch: the saved item, the state-machine label and
 * the value the coroutine resumes with.
 */
package unnamed;

public final class DispatchContinuation extends f84 {
    public DispatchItem L$0;
    public int label;
    public Object result;
    public final Dispatcher3 this$0;

    public DispatchContinuation(Dispatcher3 dispatcher, f84 continuation) {
        super(continuation);
        this.this$0 = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so dispatch continues its
        // state machine instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatch(0L, this);
    }
}
