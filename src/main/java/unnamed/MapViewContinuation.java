/*
 * Keeps the suspended state of MapCameraController.collectCameraUpdates across suspensions,
 * including the MapView and ContentObserverWaiter held between resumptions.
 */
package unnamed;

import com.mapbox.maps.MapView;

public final class MapViewContinuation extends ContextualContinuation {
    public MapView mapView;
    public Object result;
    public ContentObserverWaiter mapState;
    public int label;
    public final MapCameraController owner;

    public MapViewContinuation(MapCameraController owner, ContextualContinuation flowCollector) {
        super(flowCollector);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells collectCameraUpdates it is resuming with this frame rather
        // than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectCameraUpdates(null, this);
    }
}
