/*
 * Stateless value: every instance equals every other, hashes to zero, and prints with a null
 * onClose.
 */
package unnamed;

public final class EmptyCallbacks2 {
   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof EmptyCallbacks2;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final String toString() {
      return "Callbacks(onClose=null)";
   }
}
