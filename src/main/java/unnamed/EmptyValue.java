/*
 * A Sizable of size zero whose instances all compare equal. EMPTY is a shared instance.
 */
package unnamed;

public final class EmptyValue implements Sizable {
   public static final EmptyValue EMPTY = new EmptyValue();

   public EmptyValue() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof EmptyValue)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final float getSize() {
      return 0.0F;
   }

   @Override
   public final int hashCode() {
      // The hash is a constant because every instance is equal, which keeps hashCode consistent
      // with equals.
      return -1858767230;
   }

   @Override
   public final String toString() {
      return "Empty";
   }
}
