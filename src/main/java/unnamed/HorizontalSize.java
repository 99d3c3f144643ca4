/*
 * Wraps one int as a value type: two instances are equal exactly when their ints match, the hash
 * is the int's own hash, and toString renders it as Horizontal(value=N).
 */
package unnamed;

public final class HorizontalSize {
   public final int value;

   public HorizontalSize(int value) {
      this.value = value;
   }

   /**
    * Builds a new instance on each call; no instance is cached or reused.
    */
   public static final HorizontalSize box(int size) {
      return new HorizontalSize(size);
   }

   public static String toStringImpl(int size) {
      return "Horizontal(value=" + size + ")";
   }

   public String toString() {
      return toStringImpl(this.value);
   }

   public int hashCode() {
      return Integer.hashCode(this.value);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof HorizontalSize) {
            if (this.value == ((HorizontalSize)other).value) {
               return true;
            }
         }

         return false;
      }
   }
}
