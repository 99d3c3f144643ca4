/*
 * Immutable holder of a single int value, marked as a BaseMarker2.
 */
package unnamed;

public final class IntHolder3 implements BaseMarker2 {
   public final int value;

   public IntHolder3(int value) {
      this.value = value;
   }
}
