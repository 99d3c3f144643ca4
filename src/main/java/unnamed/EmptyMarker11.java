/*
 * Stateless singleton whose instances all compare equal and hash to zero; loading the class calls
 * ArrayUtils2.preload with 0, 1 and 2.
 */
package unnamed;

public final class EmptyMarker11 {

   public static final EmptyMarker11 INSTANCE = new EmptyMarker11();

   static {
      ArrayUtils2.preload(0);
      ArrayUtils2.preload(1);
      ArrayUtils2.preload(2);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof EmptyMarker11;
      }
   }

   @Override
   public final int hashCode() {
      return 0;
   }
}
