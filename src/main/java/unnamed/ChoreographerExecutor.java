/*
 * Executor that defers each command to the next frame of the given Choreographer, so commands run
 * on that Choreographer's thread at frame time instead of inside execute.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {

    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable command) {
        RunnableFrameCallback callback = new RunnableFrameCallback(command, 1);
        choreographer.postFrameCallback(callback);
    }
}
