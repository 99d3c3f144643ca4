/*
 * Continuation that stores the resume result, marks re-entry with the top bit, restarts the input
 * session call and always reports itself as suspended.
 */
package unnamed;

public final class InputSessionContinuation extends ContinuationImpl {

    public int stateFlags;
    public Object result;

    public InputSessionContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= 0x80000000;
        TextInputSessionHelper.startInputSession(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
