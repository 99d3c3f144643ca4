/*
 * Frame and Runnable callback bound to one FrameScheduler. On each vsync, doFrame clears the
 * scheduled flag and swaps the pending callback list with the spare one under the lock, then runs
 * the taken callbacks outside the lock. run unregisters the frame callback when nothing is
 * pending.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.Unit;

public final class VsyncFrameCallback implements Choreographer.FrameCallback, Runnable {

    public final FrameScheduler frameScheduler;

    public VsyncFrameCallback(FrameScheduler frameScheduler) {
        this.frameScheduler = frameScheduler;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Removes any run() still posted on the handler, since this frame is now being served.
        this.frameScheduler.handler.removeCallbacks(this);
        FrameScheduler.checkThread(this.frameScheduler);
        FrameScheduler scheduler = this.frameScheduler;
        ArrayList callbacks;
        synchronized (scheduler.lock) {
            if (!scheduler.scheduled) {
                return;
            }
            scheduler.scheduled = false;
            // After the swap, callbacks posted while these ones run go into the other list, and
            // reusing the spare list means no new list is allocated each frame.
            callbacks = scheduler.callbacks;
            scheduler.callbacks = scheduler.spareCallbacks;
            scheduler.spareCallbacks = callbacks;
        }
        int i = 0;
        int size = callbacks.size();
        for (; i < size; i++) {
            Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) callbacks.get(i);
            frameCallback.doFrame(frameTimeNanos);
        }
        // Clearing after the run leaves this list empty for its next turn as the spare.
        callbacks.clear();
    }

    @Override
    public final void run() {
        FrameScheduler.checkThread(this.frameScheduler);
        FrameScheduler scheduler = this.frameScheduler;
        synchronized (scheduler.lock) {
            // Only an empty pending list cancels the frame callback and the scheduled flag; if
            // callbacks are queued, the next vsync still delivers them.
            if (scheduler.callbacks.isEmpty()) {
                scheduler.choreographer.removeFrameCallback(this);
                scheduler.scheduled = false;
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
