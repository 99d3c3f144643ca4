/*
 * A Runnable for a Mapbox render thread. Case 0 calls MapboxRenderThread.h on the thread and any
 * other case calls MapboxRenderThread.k.
 */
package unnamed;

import com.mapbox.maps.renderer.MapboxRenderThread;

public final class RenderTask implements Runnable {
    public final int caseId;
    public final MapboxRenderThread renderThread;

    public RenderTask(MapboxRenderThread mapboxRenderThread, int i) {
        this.caseId = i;
        this.renderThread = mapboxRenderThread;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                MapboxRenderThread.h(this.renderThread);
                return;
            default:
                MapboxRenderThread.k(this.renderThread);
                return;
        }
    }
}
