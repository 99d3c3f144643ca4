/*
 * Map node that calls BitmapUtils.syncMapView on its MapView each time onDetach, onInsert or
 * onRemove runs; the node argument of the latter two is ignored.
 */
package unnamed;

import com.mapbox.maps.MapView;

public final class MapboxMapNode extends MapNode {
    public final MapView mapView;

    @Override
    public final void onDetach() {
        BitmapUtils.syncMapView(this.mapView);
    }

    @Override
    public final void onInsert(MapNode node) {
        BitmapUtils.syncMapView(this.mapView);
    }

    @Override
    public final void onRemove(MapNode node) {
        BitmapUtils.syncMapView(this.mapView);
    }

    public MapboxMapNode(MapView to) {
        this.mapView = to;
    }

    @Override
    public final String toString() {
        return "MapboxMapNode()";
    }
}
