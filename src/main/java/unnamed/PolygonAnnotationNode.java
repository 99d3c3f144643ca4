/*
 * Map node for one polygon annotation, built on BaseAnnotationNode with the map and a coroutine
 * scope. Its children come from the AnnotationManager. update hands the polygon to that manager
 * and then refreshes it.
 */
package unnamed;

import com.mapbox.maps.MapboxMap;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

public final class PolygonAnnotationNode extends BaseAnnotationNode {
    public final AnnotationManager manager;
    public final PolygonAnnotation polygon;

    public PolygonAnnotationNode(MapboxMap mapboxMap, AnnotationManager manager, PolygonAnnotation polygon, CoroutineScope mainScope) {
        super(mapboxMap, mainScope);
        this.manager = manager;
        this.polygon = polygon;
    }

    @Override
    public final ArrayList getChildren() {
        // Returns the manager's own list, so changes made through it affect the manager.
        return this.manager.children;
    }

    @Override
    public final void update() {
        // The polygon reaches the manager before refresh is called.
        this.manager.update(this.polygon);
        this.manager.refresh();
    }

    @Override
    public final String toString() {
        return "PolygonAnnotationNode(#" + this.hashCode() + ")";
    }
}
