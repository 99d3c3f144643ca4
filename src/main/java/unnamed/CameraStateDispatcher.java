/*
 * Holds a map host's listener sets and a map of plugins, and passes events out to them.
 * setLifecycleState records a new lifecycle state and, only on a real change, calls onStart or
 * onStop on each plugin that is a LifecycleListener, chosen by the state's ordinal.
 * dispatchCameraState unpacks a CameraState and forwards its center, padding, zoom, pitch and
 * bearing to every registered CameraListener.
 */
package unnamed;

import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraState;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class CameraStateDispatcher {

    public MapLifecycleHandler lifecycleHandler;

    public Pair pendingPair;

    public boolean pendingFlag;

    public final MapHost mapView;

    public int lifecycleState;

    /**
     * LinkedHashMap keeps the plugins in insertion order.
     */
    public final LinkedHashMap lifecycleObservers;

    /**
     * CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed during a
     * dispatch do not affect the loop in progress.
     */
    public final CopyOnWriteArraySet cameraListeners;

    public final CopyOnWriteArraySet stateListeners;

    public final CopyOnWriteArraySet layerListeners;

    public final CopyOnWriteArraySet sourceListeners;

    public CameraStateDispatcher(MapHost mapView) {
        this.mapView = mapView;
        // Starting state value; a call with this same value does nothing.
        this.lifecycleState = 2;
        this.lifecycleObservers = new LinkedHashMap();
        this.cameraListeners = new CopyOnWriteArraySet();
        this.stateListeners = new CopyOnWriteArraySet();
        this.layerListeners = new CopyOnWriteArraySet();
        this.sourceListeners = new CopyOnWriteArraySet();
    }

    public final void setLifecycleState(int newState) {
        // Repeating the current state returns early, so plugins are never started or stopped twice
        // for one state.
        if (newState == this.lifecycleState) {
            return;
        }
        this.lifecycleState = newState;
        // Ordinal 0 starts the plugins and ordinal 1 stops them; any other ordinal only stores the
        // new state.
        int state = ComposerGroups.ordinal(newState);
        if (state != 0) {
            if (state == 1) {
                Iterator<MapPlugin> it = CollectionsKt.s0(this.lifecycleObservers.values()).iterator();
                while (it.hasNext()) {
                    MapPlugin item = it.next();
                    if (item instanceof LifecycleListener) {
                        ((LifecycleListener) item).onStop();
                    }
                }
                return;
            }
            return;
        }
        Iterator<MapPlugin> it2 = CollectionsKt.s0(this.lifecycleObservers.values()).iterator();
        while (it2.hasNext()) {
            MapPlugin item2 = it2.next();
            if (item2 instanceof LifecycleListener) {
                ((LifecycleListener) item2).onStart();
            }
        }
    }

    /**
     * The state is read again for each listener, and an empty listener set makes this a no-op.
     */
    public final void dispatchCameraState(CameraState cameraState) {
        Iterator it = this.cameraListeners.iterator();
        while (it.hasNext()) {
            CameraListener listener = (CameraListener) it.next();
            Point center = cameraState.getCenter();
            double zoom = cameraState.getZoom();
            double pitch = cameraState.getPitch();
            double bearing = cameraState.getBearing();
            listener.onCameraChanged(center, cameraState.getPadding(), zoom, pitch, bearing);
        }
    }
}
