/*
 * Holds state for a suspended ProgressUpdater.collect call; on resumption it stores the result and
 * calls collect again with itself.
 */
package unnamed;

public final class ProgressUpdaterContinuation extends ContextualContinuation {
    public Object result;
    public final ProgressUpdater owner;
    public int label;

    public ProgressUpdaterContinuation(ProgressUpdater owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, 0.0f, this);
    }
}
