/*
 * Stateless singleton alignment whose value is "map". Any two instances are equal.
 */
package unnamed;

public final class MapRotationAlignment implements IconRotationAlignment {
   public static final MapRotationAlignment INSTANCE = new MapRotationAlignment();

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof MapRotationAlignment) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final String getValue() {
      return "map";
   }

   @Override
   public final int hashCode() {
      // The hash code is a fixed constant, which stays consistent with equals because all
      // instances compare equal.
      return 107868;
   }

   @Override
   public final String toString() {
      return "IconRotationAlignment(value=map)";
   }
}
