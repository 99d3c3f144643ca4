/*
 * Represents a polygon annotation on a Mapbox map. computeGeometry moves the whole polygon by a
 * screen-pixel offset. It finds a centre from the outer ring, turns the pixel shift at that centre
 * into a Web Mercator delta, then moves every point of every ring by that delta.
 * removeFillProperties checks the annotation's JSON properties for each of thirteen fill keys and
 * removes each one found from the layer.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.MercatorCoordinate;
import com.mapbox.maps.Projection;
import com.mapbox.maps.ScreenCoordinate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PolygonAnnotation extends BaseAnnotation {
   public final LayerInterface layer;

   /**
    * Writes the id into the caller's properties object under "PolygonAnnotation", so the same
    * JsonObject passed in is changed.
    */
   public PolygonAnnotation(String id, LayerInterface layer, JsonObject properties, Polygon geometry) {
      super(id, properties, geometry);
      this.layer = layer;
      properties.addProperty("PolygonAnnotation", id);
   }

   @Override
   public final Geometry computeGeometry(MapboxMap map, ScreenOffset offset) {
      LineString outer = ((Polygon)this.geometry).outer();
      List<Point> outerPoints;
      if (outer != null) {
         outerPoints = outer.coordinates();
      } else {
         outerPoints = null;
      }

      // A polygon without an outer ring, or with an empty one, returns null.
      if (outerPoints != null && !outerPoints.isEmpty()) {
         ArrayList<Double> longitudes = new ArrayList<>(IterablesKt.sizeOrDefault(outerPoints, 10));
         Iterator<Point> longitudeIterator = outerPoints.iterator();

         while(longitudeIterator.hasNext()) {
            longitudes.add(Double.valueOf(longitudeIterator.next().longitude()));
         }

         // The centre longitude and latitude are each derived from the outer ring alone, through
         // CollectionsKt.D, even though every ring is moved later.
         double centerLongitude = CollectionsKt.D(longitudes);
         ArrayList<Double> latitudes = new ArrayList<>(IterablesKt.sizeOrDefault(outerPoints, 10));
         Iterator<Point> latitudeIterator = outerPoints.iterator();

         while(latitudeIterator.hasNext()) {
            latitudes.add(Double.valueOf(latitudeIterator.next().latitude()));
         }

         Point center = Point.fromLngLat(centerLongitude, CollectionsKt.D(latitudes));
         ScreenCoordinate centerPixel = map.pixelForCoordinate(center);
         // The offset is subtracted in pixels: a centre at pixel (200, 300) with offset (20, -10)
         // gives (180, 310), which is turned back into a map coordinate.
         double shiftedX = centerPixel.getX() - offset.x;
         double shiftedY = centerPixel.getY() - offset.y;
         Point shiftedCenter = map.coordinateForPixel(new ScreenCoordinate(shiftedX, shiftedY));
         double zoom = map.getCameraState().getZoom();
         // Both points are projected at the current camera zoom, so their difference is one
         // Mercator shift that can be added to every vertex.
         MercatorCoordinate centerMercator = Projection.project(center, zoom);
         MercatorCoordinate shiftedMercator = Projection.project(shiftedCenter, zoom);
         double deltaX = shiftedMercator.getX() - centerMercator.getX();
         double deltaY = shiftedMercator.getY() - centerMercator.getY();
         MercatorCoordinate shift = new MercatorCoordinate(deltaX, deltaY);
         // Inner rings get the same shift as the outer ring, so holes keep their place inside the
         // polygon.
         List<List<Point>> rings = ((Polygon)this.geometry).coordinates();
         ArrayList<List<Point>> movedRings = new ArrayList<>(IterablesKt.sizeOrDefault(rings, 10));
         Iterator<List<Point>> ringIterator = rings.iterator();

         while(ringIterator.hasNext()) {
            List<Point> ring = ringIterator.next();
            ArrayList<Point> movedRing = new ArrayList<>(IterablesKt.sizeOrDefault(ring, 10));

            for (Point point : ring) {
               double pointZoom = map.getCameraState().getZoom();
               MercatorCoordinate mercator = Projection.project(point, pointZoom);
               double movedX = mercator.getX() + shift.getX();
               double y = mercator.getY();
               double shiftY = shift.getY();
               // Each vertex is projected, shifted by the same delta and unprojected at the same
               // zoom it was projected with, so its position moves by the shift the centre moved
               // by.
               movedRing.add(Projection.unproject(new MercatorCoordinate(movedX, shiftY + y), pointZoom));
            }

            movedRings.add(movedRing);
         }

         if (!movedRings.isEmpty()) {
            for (List<Point> ring : movedRings) {
               // Empty rings are skipped by the latitude check.
               if (ring != null && ring.isEmpty()) {
                  continue;
               }

               for (Point point : ring) {
                  // outside the latitude range of the Web Mercator projection
                  if (point.latitude() > 85.05112877980659 || point.latitude() < -85.05112877980659) {
                     return null;
                  }
               }
            }
         }

         // Ring order and vertex order from the original polygon are kept in the result.
         return Polygon.fromLngLats(movedRings);
      } else {
         return null;
      }
   }

   @Override
   public final void removeFillProperties() {
      JsonObject properties = this.properties;
      JsonElement element = properties.get("fill-construct-bridge-guard-rail");
      LayerInterface layer = this.layer;
      if (element != null) {
         ((LayerEditor)layer).removeProperty("fill-construct-bridge-guard-rail");
      }

      element = properties.get("fill-sort-key");
      if (element != null) {
         ((LayerEditor)layer).removeProperty("fill-sort-key");
      }

      element = properties.get("fill-bridge-guard-rail-color");
      if (element != null) {
         ((LayerEditor)layer).removeProperty("fill-bridge-guard-rail-color");
      }

      element = properties.get("fill-color");
      if (element != null) {
         ((LayerEditor)layer).removeProperty("fill-color");
      }

      element = properties.get("fill-opacity");
      if (element != null) {
         ((LayerEditor)layer).removeProperty("fill-opacity");
      }

      element = properties.get("fill-outline-color");
      if (element != null) {
         ((LayerEditor)layer).removeProperty("fill-outline-color");
      }

      element = properties.get("fill-pattern");
      if (element != null) {
         ((LayerEditor)layer).removeProperty("fill-pattern");
      }

      element = properties.get("fill-tunnel-structure-color");
      if (element != null) {
         ((LayerEditor)layer).removeProperty("fill-tunnel-structure-color");
      }

      element = properties.get("fill-z-offset");
      if (element != null) {
         ((LayerEditor)layer).removeProperty("fill-z-offset");
      }

      element = properties.get("fill-bridge-guard-rail-color-use-theme");
      if (element != null) {
         ((LayerEditor)layer).removeProperty("fill-bridge-guard-rail-color-use-theme");
      }

      element = properties.get("fill-color-use-theme");
      if (element != null) {
         ((LayerEditor)layer).removeProperty("fill-color-use-theme");
      }

      element = properties.get("fill-outline-color-use-theme");
      if (element != null) {
         ((LayerEditor)layer).removeProperty("fill-outline-color-use-theme");
      }

      element = properties.get("fill-tunnel-structure-color-use-theme");
      if (element != null) {
         ((LayerEditor)layer).removeProperty("fill-tunnel-structure-color-use-theme");
      }

   }
}
