/*
 * Map plugin contract that creates a view for a MapView from attributes and a float, and attaches
 * a given view.
 */
package unnamed;

import android.util.AttributeSet;
import android.view.View;

import com.mapbox.maps.MapView;

public interface MapViewFactory extends MapPlugin {
    void attachView(View view);

    View createView(MapView mapView, AttributeSet attributeSet, float f);
}
