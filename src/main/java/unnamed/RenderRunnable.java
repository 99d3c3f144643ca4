/*
 * Runnable bound to a MapboxRenderThread: mode 0 calls the thread class's static j, and any other
 * mode calls c.
 */
package unnamed;

import com.mapbox.maps.renderer.MapboxRenderThread;

public final class RenderRunnable implements Runnable {
    public final MapboxRenderThread thread;
    public final int mode;

    public RenderRunnable(MapboxRenderThread context, int i) {
        this.mode = i;
        this.thread = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MapboxRenderThread.j(this.thread);
                break;
            default:
                MapboxRenderThread.c(this.thread);

        }
    }
}
