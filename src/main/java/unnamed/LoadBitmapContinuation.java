/*
 * Holds the resume state for BitmapLoader.executeRequest. Its fields keep the loader, request,
 * target, options and bitmap across a suspension. invokeSuspend stores the result, sets the sign
 * bit of label to mark a resumption, and calls executeRequest again with this continuation.
 */
package unnamed;

import android.graphics.Bitmap;

public final class LoadBitmapContinuation extends ContextualContinuation {
    public BitmapLoader loader;
    public LoadRequest request;
    public LoadTarget target;
    public LoadOptions options;
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final BitmapLoader owner;

    public LoadBitmapContinuation(BitmapLoader bitmapLoader, ContextualContinuation continuation) {
        super(continuation);
        this.owner = bitmapLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BitmapLoader.executeRequest(this.owner, null, 0, this);
    }
}
