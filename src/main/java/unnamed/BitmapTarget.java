/*
 * Holds the bitmap delivered by an image load and, when it arrives, posts a message carrying this
 * target to the handler; clearing the load drops the bitmap reference.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class BitmapTarget extends CustomTargetBase {
    public Bitmap bitmap;
    public final long delayMillis;
    public final Handler handler;
    public final int what;

    public BitmapTarget(Handler handler, int what, long delayMillis) {
        this.handler = handler;
        this.what = what;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.bitmap = null;
    }

    @Override
    public final void onResourceReady(Object obj, ResourceTransition transition) {
        this.bitmap = (Bitmap) obj;
        Handler handler = this.handler;
        // The message code is 1, and delayMillis is passed as the uptime argument of
        // sendMessageAtTime.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.delayMillis);
    }
}
