/*
 * Adapts a Runnable to a Choreographer frame callback. doFrame ignores the frame time and runs the
 * runnable whatever the mode, because both switch branches do the same thing.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerCallback implements Choreographer.FrameCallback {

    public final Runnable runnable;
    public final int mode;

    public ChoreographerCallback(Runnable runnable, int mode) {
        this.mode = mode;
        this.runnable = runnable;
    }


    @Override
    public void doFrame(long l) {
        switch (this.mode) {
            case 0:
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
