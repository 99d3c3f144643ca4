/*
 * Declares what a map host supplies: Mapbox map options and size to read, plus setters for camera
 * animation hints and gesture or user-animation progress flags.
 */
package unnamed;

import com.mapbox.maps.CameraAnimationHint;
import com.mapbox.maps.MapOptions;
import com.mapbox.maps.Size;

public interface MapViewHost {
    MapOptions getMapOptions();

    Size getSize();

    void setCameraAnimationHint(CameraAnimationHint cameraAnimationHint);

    void setGestureInProgress(boolean inProgress);

    void setUserAnimationInProgress(boolean inProgress);
}
