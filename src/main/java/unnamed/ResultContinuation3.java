/*
 * Holds continuation state for a suspended QuantityHolder4.resolve call. On resumption it stores
 * the result, sets label's sign bit and calls resolve again with two null arguments and itself.
 */
package unnamed;

public final class ResultContinuation3 extends ContextualContinuation {
    public Object result;
    public int label;
    public JsonHolder2 session;

    public ResultContinuation3(ContextualContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return QuantityHolder4.resolve(null, null, this);
    }
}
