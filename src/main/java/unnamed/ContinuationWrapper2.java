/*
 * Continuation for a suspended PendingOperation.process call. When resumed it saves the result,
 * ORs Integer.MIN_VALUE into label, and calls process again with itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContextualContinuation {

    public final PendingOperation operation;
    public Object result;
    public int label;

    public ContinuationWrapper2(PendingOperation pendingOperation, ContextualContinuation continuation) {
        super(continuation);
        this.operation = pendingOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.operation.process(null, this);
    }
}
