/*
 * A continuation that carries SuspendingLoader.load across suspension points. It keeps the resumed
 * result and a state label, and re-enters load with itself.
 */
package unnamed;

public final class LoaderContinuation extends ContextualContinuation {
    /**
     * Slot that load uses to keep a value across a suspension.
     */
    public Object savedValue;
    public Object result;
    public int label;
    public final SuspendingLoader loader;

    public LoaderContinuation(SuspendingLoader loader, ContextualContinuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks for load that it is being resumed with this continuation
        // rather than called anew.
        this.label |= Integer.MIN_VALUE;
        return SuspendingLoader.load(this.loader, null, this);
    }
}
