/*
 * Represents a line annotation whose geometry can be moved on screen by a viewport offset and
 * whose line properties can be cleared from the hosting layer. The constructor tags the shared
 * properties object with this annotation's id. toGeometry turns a pixel offset into a Web Mercator
 * displacement that is measured at one reference point and applied to every vertex. It returns
 * null when there are no vertices or when any moved vertex leaves the projectable latitude band.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.MercatorCoordinate;
import com.mapbox.maps.Projection;
import com.mapbox.maps.ScreenCoordinate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PolylineAnnotation extends BaseAnnotation {

    /**
     * Target of every removal in removeUnsupportedProperties, which casts it to LayerManager, so a
     * host of any other type throws ClassCastException there.
     */
    public final LayerInterface propertyHost;

    public PolylineAnnotation(String id, LayerInterface propertyHost, JsonObject properties, LineString geometry) {
        super(id, properties, geometry);
        this.propertyHost = propertyHost;
        // Writes the id under the key PolylineAnnotation into the properties passed in, so the
        // caller's JsonObject is changed.
        properties.addProperty("PolylineAnnotation", id);
    }

    @Override
    public Geometry toGeometry(MapboxMap mapboxMap, MapViewport mapViewport) {
        // The cast assumes the stored geometry is a LineString, as the constructor requires.
        List<Point> coordinates = ((LineString) geometry).coordinates();
        if (!coordinates.isEmpty()) {
            ArrayList arrayList = new ArrayList(IterablesKt.sizeOrDefault(coordinates, 10));
            for (Point p0 : coordinates) {
                arrayList.add(p0.longitude());
            }
            // The longitudes and, below, the latitudes are each reduced to one value by
            // CollectionsKt.D, giving the reference point for measuring the offset.
            double averageLongitude =  CollectionsKt.D(arrayList);
            ArrayList arrayList2 = new ArrayList(IterablesKt.sizeOrDefault(coordinates, 10));
            for (Point point4 : coordinates) {
                arrayList2.add(point4.latitude());
            }

            Point averagedPoint =  Point.fromLngLat(averageLongitude,  CollectionsKt.D(arrayList2));
            // The reference point goes to screen pixels, is moved by the viewport offset, and is
            // turned back into a coordinate. A point at pixel (300, 200) with offsets (20, 50),
            // for example, is read back from (280, 150).
            ScreenCoordinate pixel = mapboxMap.pixelForCoordinate(averagedPoint);
            double currentX = pixel.getX();
            double currentY = pixel.getY();
            double offsetX = mapViewport.offsetX;
            double offsetY = mapViewport.offsetY;
            Point unprojected = mapboxMap.coordinateForPixel(new ScreenCoordinate(currentX - offsetX, currentY - offsetY));

            double zoom = mapboxMap.getCameraState().getZoom();
            // Both points are projected at the same zoom, so their Mercator difference is the
            // on-screen offset expressed in projected units.
            MercatorCoordinate projectedCenter = Projection.project(averagedPoint, zoom);
            MercatorCoordinate projectedPoint = Projection.project(unprojected, zoom);
            double dx = projectedPoint.getX() - projectedCenter.getX();
            double dy = projectedPoint.getY() - projectedCenter.getY();

            MercatorCoordinate offset = new MercatorCoordinate(dx, dy);
            ArrayList reprojectedPoints = new ArrayList(IterablesKt.sizeOrDefault(coordinates, 10));
            // Each vertex is moved by the same projected offset, which keeps the line's shape in
            // Mercator space rather than shifting every latitude equally in degrees.
            for (Point point : coordinates) {
                // The zoom is read again for each vertex; each vertex is projected and unprojected
                // at the same zoom.
                double zoomLevel = mapboxMap.getCameraState().getZoom();
                MercatorCoordinate projPoint = Projection.project(point, zoomLevel);
                Point unprojectedPoint = Projection.unproject(new MercatorCoordinate(projPoint.getX() + offset.getX(), projPoint.getY() + offset.getY()), zoomLevel);
                reprojectedPoints.add(unprojectedPoint);
            }

            // Reject results outside the Web Mercator latitude range.
            Iterator it3 = reprojectedPoints.iterator();
            // A single vertex outside the range discards the whole result rather than clipping it.
            while (it3.hasNext()) {
                Point point3 = (Point) it3.next();
                if (point3.latitude() > 85.05112877980659 || point3.latitude() < -85.05112877980659) {
                    return null;
                }
            }
            // The moved vertices keep their original order.
            return LineString.fromLngLats(reprojectedPoints);
        }
        // No coordinates: nothing to offset.
        return null;
    }

    @Override
    public void removeUnsupportedProperties() {
        if (properties.get("line-elevation-ground-scale") != null) {
            ((LayerManager) propertyHost).removeProperty("line-elevation-ground-scale");
        }
        if (properties.get("line-join") != null) {
            ((LayerManager) propertyHost).removeProperty("line-join");
        }
        if (properties.get("line-sort-key") != null) {
            ((LayerManager) propertyHost).removeProperty("line-sort-key");
        }
        if (properties.get("line-z-offset") != null) {
            ((LayerManager) propertyHost).removeProperty("line-z-offset");
        }
        if (properties.get("line-blur") != null) {
            ((LayerManager) propertyHost).removeProperty("line-blur");
        }
        if (properties.get("line-border-color") != null) {
            ((LayerManager) propertyHost).removeProperty("line-border-color");
        }
        if (properties.get("line-border-width") != null) {
            ((LayerManager) propertyHost).removeProperty("line-border-width");
        }
        if (properties.get("line-color") != null) {
            ((LayerManager) propertyHost).removeProperty("line-color");
        }
        if (properties.get("line-emissive-strength") != null) {
            ((LayerManager) propertyHost).removeProperty("line-emissive-strength");
        }
        if (properties.get("line-gap-width") != null) {
            ((LayerManager) propertyHost).removeProperty("line-gap-width");
        }
        if (properties.get("line-offset") != null) {
            ((LayerManager) propertyHost).removeProperty("line-offset");
        }
        if (properties.get("line-opacity") != null) {
            ((LayerManager) propertyHost).removeProperty("line-opacity");
        }
        if (properties.get("line-pattern") != null) {
            ((LayerManager) propertyHost).removeProperty("line-pattern");
        }
        if (properties.get("line-width") != null) {
            ((LayerManager) propertyHost).removeProperty("line-width");
        }
        if (properties.get("line-border-color-use-theme") != null) {
            ((LayerManager) propertyHost).removeProperty("line-border-color-use-theme");
        }
        if (properties.get("line-color-use-theme") != null) {
            ((LayerManager) propertyHost).removeProperty("line-color-use-theme");
        }
    }
}
