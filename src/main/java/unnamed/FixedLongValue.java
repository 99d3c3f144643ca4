/*
 * LongValueSource that returns the long given at construction on every call.
 */
package unnamed;

public final class FixedLongValue implements LongValueSource {
   public final long value;

   public FixedLongValue(long value) {
      this.value = value;
   }

   public final long getValue() {
      return this.value;
   }
}
