/*
 * Continuation for ComposeUtils5.awaitFirstResult: it stores the resumed result, sets label's top
 * bit and re-enters that method with itself.
 */
package unnamed;

public final class ResultContinuation10 extends ContextualContinuation {
    public AwaitTarget owner;
    public Object result;
    public int label;

    public ResultContinuation10(d84 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils5.awaitFirstResult(null, this);
    }
}
