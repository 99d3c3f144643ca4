/*
 * Continuation frame for ContentRepository.load. On resume it stores the result, sets label's sign
 * bit and calls load again with null arguments and itself.
 */
package unnamed;

public final class DelegatingContinuation2 extends ContextualContinuation {
    public Object result;
    public int label;

    public final ContentRepository delegate;

    public DelegatingContinuation2(ContentRepository delegate, ContextualContinuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return delegate.load(null, null, null, this);
    }
}
