/*
 * Holds a short value treated as unsigned. boxed wraps it in a UShort, while equality and hashing
 * use the raw short.
 */
package unnamed;

public final class ShortValueHolder extends DescribedValue {
   public final short value;

   public ShortValueHolder(short value) {
      this.value = value;
   }

   @Override
   public final Object boxed() {
      // Each call creates a new UShort around the same raw short.
      return new UShort(this.value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShortValueHolder)) {
         return false;
      } else {
         ShortValueHolder holder = (ShortValueHolder)other;
         return this.value == holder.value;
      }
   }

   @Override
   public final int hashCode() {
      UShortCompanion companion = UShort.Companion;
      // Short.hashCode returns the raw signed value, so -1 hashes to -1; this matches equals,
      // which compares raw shorts.
      return Short.hashCode(this.value);
   }
}
