/*
 * Resumes DataLoader.load after a suspension. invokeSuspend records the result, sets the sign bit
 * of the label and calls load again with this continuation.
 */
package unnamed;

public final class LoadContinuation extends ContextualContinuation {

    /**
     * The loader whose load call is re-entered on resume.
     */
    public final DataLoader owner;
    public int label;
    public Object result;

    public LoadContinuation(final DataLoader owner, final ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
