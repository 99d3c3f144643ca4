/*
 * Continuation frame for ImageReaderSession.readImage: on resume it stores the result, marks the
 * frame as resuming with the label's high bit and calls readImage again with itself, with
 * imageReader available as a slot between suspensions.
 */
package unnamed;

import android.media.ImageReader;

public final class ImageReaderContinuation extends ContextualContinuation {
    public ImageReader imageReader;
    public Object result;
    public int label;
    public final ImageReaderSession this$0;

    public ImageReaderContinuation(ImageReaderSession session, ContextualContinuation continuation) {
        super(continuation);
        this.this$0 = session;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readImage(null, this);
    }
}
