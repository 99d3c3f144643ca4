/*
 * Pairs a Mapbox Style with a StyleLoadTask, both fixed at construction.
 */
package unnamed;

import com.mapbox.maps.Style;

public final class StyleHolder2 {
   public final Style style;
   public final StyleLoadTask loadTask;

   public StyleHolder2(Style style, StyleLoadTask loadTask) {
      this.style = style;
      this.loadTask = loadTask;
   }
}
