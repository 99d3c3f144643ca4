package unnamed;

/**
 * Holds the resume state for SuspendingSource.load, keeping text and a snapshot across a
 * suspension. On resume it stores the result, sets the sign bit of label to mark a resumption, and
 * calls load again with this continuation.
 */
public final class LoadContinuation extends ContextualContinuation {
    public String savedText;
    public Snapshot savedSnapshot;
    public Object result;
    public int label;
    public final SuspendingSource owner;

    public LoadContinuation(SuspendingSource source, ContextualContinuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendingSource.load(this.owner, null, this);
    }
}
