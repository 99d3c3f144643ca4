/*
 * Immutable wrapper around one long, reachable through getValue() or the public field.
 */
package unnamed;

public final class LongHolder2 implements SegmentMarker {
   public final long value;

   public LongHolder2(long value) {
      this.value = value;
   }

   public final long getValue() {
      return this.value;
   }
}
