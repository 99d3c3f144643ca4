/*
 * Continuation for ScrollCaptureHandler.process. It keeps error, source, index and count across
 * suspension, and on resumption it stores the result and re-enters process for its owner.
 */
package unnamed;

public final class OuterContinuation extends ContextualContinuation {
    public Object error;
    public Bounds source;
    public int index;
    public int count;
    public final ScrollCaptureHandler owner;
    public Object result;
    public int label;

    public OuterContinuation(final ScrollCaptureHandler owner, final ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Only the owner and this continuation are passed to the re-entry; the other two arguments
        // are null.
        return ScrollCaptureHandler.process(this.owner, null, null, this);
    }
}
