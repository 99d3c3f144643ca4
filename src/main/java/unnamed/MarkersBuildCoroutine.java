/*
 * A coroutine body that turns each key, in list order, into a map MarkerOptions. It chooses
 * position, icon and max zoom by the runtime type of the item stored under that key. create copies
 * every captured value into a fresh instance bound to a new completion, and invoke builds that
 * instance and runs it at once with Unit. The body never suspends, so the marker list is returned
 * directly.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkersBuildCoroutine extends SuspendLambda implements Function2 {
   public final List<String> $keys;
   public final LinkedHashMap<String, ContentSupplier> $itemsByKey;
   public final Bitmap $defaultBitmap;
   public final Bitmap $iconBitmap;
   public final Bitmap $markerStartBitmap;
   public final Bitmap $markerEndBitmap;
   public final Bitmap $markerMidBitmap;
   public final Bitmap $pointBitmap;
   public final boolean $highlighted;

   /**
    * The fields are assigned before the superclass constructor runs; 2 is the arity given to it.
    */
   public MarkersBuildCoroutine(List<String> keys, LinkedHashMap itemsByKey, Bitmap defaultBitmap, Bitmap iconBitmap, Bitmap markerStartBitmap, Bitmap markerEndBitmap, Bitmap markerMidBitmap, Bitmap pointBitmap, boolean highlighted, Continuation completion) {
      this.$keys = keys;
      this.$itemsByKey = itemsByKey;
      this.$defaultBitmap = defaultBitmap;
      this.$iconBitmap = iconBitmap;
      this.$markerStartBitmap = markerStartBitmap;
      this.$markerEndBitmap = markerEndBitmap;
      this.$markerMidBitmap = markerMidBitmap;
      this.$pointBitmap = pointBitmap;
      this.$highlighted = highlighted;
      super(2, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
      d6f.l0($result);
      Iterable<String> keys = this.$keys;
      // The list is pre-sized from the key collection.
      ArrayList markers = new ArrayList<>(IterablesKt.sizeOrDefault(keys, 10));

      for (String key : keys) {
         // Items are looked up by key, so the output follows the order of keys and not the order
         // of the map.
         ContentSupplier item = (ContentSupplier)LoadState.c(this.$itemsByKey, key);
         MarkerOptions marker;
         // There are three accepted item types, and anything else throws
         // NoWhenBranchMatchedException.
         if (item instanceof VisibleWaypoint) {
            marker = new MarkerOptions();
            VisibleWaypoint waypoint = (VisibleWaypoint)item;
            int zoom = waypoint.zoom;
            marker.position = ContextExtensions.H(waypoint.position);
            // The waypoint's zoom chooses among the start, end and middle bitmaps, and the same
            // zoom becomes the marker's maxZoom on the next line.
            marker.icon = AirportMarkerKt.pickBitmapForZoom(this.$markerStartBitmap, this.$markerEndBitmap, this.$markerMidBitmap, zoom);
            marker.maxZoom = (double)zoom;
         } else if (item instanceof HiddenWaypoint) {
            marker = new MarkerOptions();
            double longitude = ((HiddenWaypoint)item).position.longitude;
            double latitude = ((HiddenWaypoint)item).position.latitude;
            // Point.fromLngLat takes longitude first, which is why the coordinates are read in
            // that order.
            marker.position = Point.fromLngLat(longitude, latitude);
            marker.icon = this.$pointBitmap;
            // Double.MAX_VALUE leaves these markers effectively uncapped in zoom.
            marker.maxZoom = Double.MAX_VALUE;
         } else {
            if (!(item instanceof PinAnnotation)) {
               throw new NoWhenBranchMatchedException();
            }

            marker = new MarkerOptions();
            PinAnnotation pin = (PinAnnotation)item;
            marker.position = ContextExtensions.H(pin.position);
            // The pin icon depends on the highlighted flag and is chosen from the default and icon
            // bitmaps.
            marker.icon = (Bitmap)AnimationUtils2.B(pin, this.$highlighted, this.$defaultBitmap, this.$iconBitmap);
            marker.maxZoom = 1.0;
         }

         markers.add(marker);
      }

      return markers;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      List<String> keys = this.$keys;
      LinkedHashMap itemsByKey = this.$itemsByKey;
      Bitmap defaultBitmap = this.$defaultBitmap;
      Bitmap iconBitmap = this.$iconBitmap;
      Bitmap markerStartBitmap = this.$markerStartBitmap;
      Bitmap markerEndBitmap = this.$markerEndBitmap;
      Bitmap markerMidBitmap = this.$markerMidBitmap;
      Bitmap pointBitmap = this.$pointBitmap;
      boolean highlighted = this.$highlighted;
      // Each call yields an independent instance that shares the same captured list, map and
      // bitmaps.
      return new MarkersBuildCoroutine(keys, itemsByKey, defaultBitmap, iconBitmap, markerStartBitmap, markerEndBitmap, markerMidBitmap, pointBitmap, highlighted, $completion);
   }

   @Override
   public final Object invoke(Object scope, Object $completion) {
      return ((MarkersBuildCoroutine)this.create((CoroutineScopeHolder)scope, (Continuation)$completion)).invokeSuspend(Unit.INSTANCE);
   }
}
