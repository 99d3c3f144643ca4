/*
 * A continuation that, when resumed, stores the result, marks its state index, calls
 * owner.startInputSession with itself, and reports suspension.
 */
package unnamed;

public final class ResumingContinuation2 extends ContextualContinuation {

    public Object result;
    public final ViewInputBridge owner;
    public int stateIndex;

    public ResumingContinuation2(final ViewInputBridge viewInputBridge,
                                 final ContextualContinuation continuation) {
        super(continuation);
        owner = viewInputBridge;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits; for
        // example, an index of 1 becomes 0x80000001.
        stateIndex |= Integer.MIN_VALUE;
        owner.startInputSession(null, this);
        return CoroutineState2.COROUTINE_SUSPENDED;
    }

}
