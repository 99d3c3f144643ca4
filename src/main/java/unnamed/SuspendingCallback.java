/*
 * Continuation frame for ImageLoadingRunner.runLoad that keeps source, target, owner and state
 * across suspensions. On resume it stores the result, sets label's sign bit and calls runLoad
 * again with itself.
 */
package unnamed;

public final class SuspendingCallback extends ContextualContinuation {
    public SourceHandle source;
    public DiskPolicy target;
    public ImageRequestStore owner;
    public Object result;
    public BackPressedDispatcher state;

    public int label;

    public SuspendingCallback(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageLoadingRunner.runLoad(null, null, null, null, null, this);
    }
}
