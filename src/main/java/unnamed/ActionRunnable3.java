/*
 * Runnable that applies one of three actions to a Renderer, picked by kind: 0 stops it, 1 redraws
 * it, and any other kind may notify its listener.
 */
package unnamed;

public final class ActionRunnable3 implements Runnable {
    public final int kind;
    public final Renderer target;

    public ActionRunnable3(final Renderer target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.target.isStopped = true;
                break;
            }
            case 1: {
                this.target.redraw();
                break;
            }
            // Any kind other than 0 or 1 ends up here. The listener's onChange gets the renderer
            // only while isReady is false; once ready, nothing happens.
            default: {
                final Renderer renderer = this.target;
                if (!renderer.isReady) {
                    final EventListener2 listener = renderer.listener;
                    listener.onChange(renderer);
                }
                break;
            }
        }
    }
}
