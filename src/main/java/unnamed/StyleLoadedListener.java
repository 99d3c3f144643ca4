/*
 * When a map style finishes loading, passes it on to MapboxMap.notifyStyleLoaded.
 */
package unnamed;

import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;

public final class StyleLoadedListener implements Style.OnStyleLoaded {
   @Override
   public final void onStyleLoaded(Style style) {
      MapboxMap.notifyStyleLoaded(style);
   }
}
