/*
 * Plain mutable holder for a map marker's point, icon, style, items and min and max zoom, each
 * possibly null.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mapbox.geojson.Point;

import java.util.List;

public final class MarkerOptions {
    public Double maxZoom;
    public Double minZoom;
    public MarkerStyle style;
    public Bitmap icon;
    public List items;
    public Point location;
}
