/*
 * Continuation that resumes a suspended FontListLoader.loadFont call: invokeSuspend stores the
 * incoming result, sets label's sign bit, then re-enters loadFont with null and itself.
 */
package unnamed;

public final class ResumingContinuation extends ContextualContinuation {
    public Weighted flow;
    public final FontListLoader owner;
    public Object result;
    public int label;

    public ResumingContinuation(FontListLoader fontListLoader,
                                ContextualContinuation continuation) {
        super(continuation);
        this.owner = fontListLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFont(null, this);
    }
}
