/*
 * Suspension state for ImageDelegate.fetch, keeping its request, handle, cursor, last result and
 * label between resumptions.
 */
package unnamed;

public final class DelegateContinuation extends ContextualContinuation {
    public RequestSpec request;
    public ChannelHandle handle;
    public ImageBitmapOptions cursor;
    public final ImageDelegate owner;
    public Object result;
    public int label;

    public DelegateContinuation(ImageDelegate owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, keeping its lower bits, before fetch is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
