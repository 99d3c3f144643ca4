/*
 * Immutable ItemMarker2 wrapping a single int, read back through getValue.
 */
package unnamed;

public final class IntValueHolder implements ItemMarker2 {
   public final int value;

   public IntValueHolder(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }
}
