/*
 * Declares one method that registers a coalesced camera-change callback and returns a Cancelable
 * handle for that subscription.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.CameraChangedCoalescedCallback;

public interface CameraChangeSubscriber {
   Cancelable subscribeCameraChangedCoalesced(CameraChangedCoalescedCallback callback);
}
