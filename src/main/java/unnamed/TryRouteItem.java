package unnamed;

import com.norraren.android.R;

public final class TryRouteItem implements MarkerInterface23 {
   public final StringResource text;

   public TryRouteItem(StringResource text) {
      super();
      this.text = text;
   }

   @Override
   public boolean equals(Object o) {
      // Equal only to itself or to another TryRouteItem with equal text.
      label29: {
         if (this != o) {
            if (o instanceof TryRouteItem) {
               TryRouteItem other = (TryRouteItem)o;
               if (this.text.equals(other.text)) {
            	   break label29;
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Only text varies; the drawable id is a fixed term, so items whose texts share a resId hash
      // alike.
      return this.text.resId * 31 + R.drawable.ic_svg_search;
   }

   @Override
   public String toString() {
      return "PlaceholderItemSearchByRoute(textPart1=" + this.text + ", icon=2131231961)";
   }
}
