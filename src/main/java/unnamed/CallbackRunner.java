/*
 * Runs one of two jobs for an AnimatedDrawable, chosen by kind. Kind 0 takes the drawable's
 * semaphore, pulls the next frame from its source and hands it to the listener. If posting is
 * allowed and the drawable is still running, it then posts a kind-1 runner to the main looper. Any
 * other kind asks the drawable's callback to invalidate it. The handler and postTask are created
 * lazily on the drawable and shared by later posts.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class CallbackRunner implements Runnable {

    public final int kind;
    public final AnimatedDrawable target;

    public CallbackRunner(AnimatedDrawable animatedDrawable, int i) {
        this.kind = i;
        this.target = animatedDrawable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AnimatedDrawable animatedDrawable = this.target;
                Semaphore semaphore = animatedDrawable.semaphore;
                ItemListener listener = animatedDrawable.listener;
                // With no listener, no frame is read and nothing is posted.
                if (listener != null) {
                    try {
                        // The semaphore keeps frame reads from the source one at a time; an
                        // interrupt ends the run without a frame or a post.
                        semaphore.acquire();
                        InMemoryStorage inMemoryStorage = animatedDrawable.source;
                        listener.onFrame(inMemoryStorage.nextFrame());
                        if (AnimatedDrawable.ALLOW_POST && animatedDrawable.running) {
                            // Only the first post builds the main-looper handler and its kind-1
                            // runner, and both stay stored on the drawable for reuse.
                            if (animatedDrawable.handler == null) {
                                animatedDrawable.handler = new Handler(Looper.getMainLooper());
                                animatedDrawable.postTask = new CallbackRunner(animatedDrawable, 1);
                            }
                            animatedDrawable.handler.post(animatedDrawable.postTask);
                        }
                        return;
                    } catch (InterruptedException unused) {
                        return;
                    } finally {
                        semaphore.release();
                    }
                }
                return;
            // Every kind other than 0 lands here.
            default:
                Drawable drawable = this.target;
                Drawable.Callback callback = drawable.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                }
                return;
        }
    }
}
