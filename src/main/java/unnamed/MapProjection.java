/*
 * Contract for converting between geographic Points and Mercator coordinates at a given zoom, and
 * for computing map scale.
 */
package unnamed;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MercatorCoordinate;

public interface MapProjection {
    MercatorCoordinate project(Point point, double zoom);
    Point unproject(MercatorCoordinate point, double zoom);
    double getMetersPerPixelAtLatitude(double latitude, double zoom);
}
