/*
 * Defers one of two fixed calls until the runnable is run, for example when posted to a thread.
 * The constructor that is used sets mode and fills the untyped target and payload fields. run()
 * uses mode to cast those fields back and call either the snapshot handler on MapboxRenderer or
 * StateListener.register.
 */
package unnamed;

import android.content.Context;

import com.mapbox.maps.MapView;
import com.mapbox.maps.renderer.MapboxRenderer;

public final class DeferredRunnable implements Runnable {
    /**
     * 0 comes from the snapshot constructor and 1 from the Context constructor. run() treats any
     * value other than 0 as the Context path.
     */
    public final int mode;
    public final Object target;
    public final boolean enabled;
    public final Object payload;

    public DeferredRunnable(Context context, boolean enabled, TaskSource2 taskSource2) {
        this.mode = 1;
        this.target = context;
        this.enabled = enabled;
        this.payload = taskSource2;
    }

    public DeferredRunnable(MapView.OnSnapshotReady onSnapshotReady, MapboxRenderer mapboxRenderer, boolean enabled) {
        this.mode = 0;
        this.target = onSnapshotReady;
        this.payload = mapboxRenderer;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 passes the snapshot callback, the renderer and the flag on in a fixed
                // order.
                MapboxRenderer.b((MapView.OnSnapshotReady) this.target, (MapboxRenderer) this.payload, this.enabled);
                return;
            default:
                StateListener.register((Context) this.target, this.enabled, (TaskSource2) this.payload);
                return;
        }
    }
}
