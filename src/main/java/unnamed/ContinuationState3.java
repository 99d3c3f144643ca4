/*
 * Holds the saved locals and label of a suspended Refresher.e call; invokeSuspend stores the
 * resumed value in result and re-enters Refresher.e with null and zero arguments and itself as
 * continuation, so the call continues from these fields.
 */
package unnamed;

public final class ContinuationState3 extends ContextualContinuation {
    public Refresher owner;
    public ValueRef firstRef;
    public FlagRef flagRef;
    public RefreshSource source;
    public ValueRef secondRef;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return Refresher.e(null, null, null, null, null, 0L, this);
    }

    public ContinuationState3(Continuation continuation) {
        super(continuation);
    }
}
