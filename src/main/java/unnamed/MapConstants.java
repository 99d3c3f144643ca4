/*
 * Shared constants, fixed at class initialization: an EdgeInsets of zero on all four sides and the
 * default start and end MapAnchor values.
 */
package unnamed;

import com.mapbox.maps.EdgeInsets;

public abstract class MapConstants {
   public static final EdgeInsets ZERO_INSETS = new EdgeInsets(0.0, 0.0, 0.0, 0.0);
   public static final MapAnchor DEFAULT_START;
   public static final MapAnchor DEFAULT_END;

   static {
      DEFAULT_START = MapAnchor.START;
      DEFAULT_END = MapAnchor.END;
   }
}
