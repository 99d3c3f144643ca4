package unnamed;

/**
 * Continuation that stores the resumed result, sets the label's top bit and re-enters the holder's
 * resume with itself.
 */
public final class DelegatingContinuation3 extends ContextualContinuation {

    public final SuspendHolder holder;
    public Object result;
    public int label;

    public DelegatingContinuation3(SuspendHolder holder, ContextualContinuation continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.resume(null, this);
    }

}
