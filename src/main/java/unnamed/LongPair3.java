/*
 * Immutable holder of two long values that implements the EmptyMarker14 interface.
 */
package unnamed;

public final class LongPair3 implements EmptyMarker14 {
   public final long first;
   public final long second;

   public LongPair3(long first, long second) {
      this.first = first;
      this.second = second;
   }
}
