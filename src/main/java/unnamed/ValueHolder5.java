/*
 * Immutable holder of one FormatBundle reference set at construction.
 */
package unnamed;

public final class ValueHolder5 {
   public final FormatBundle value;

   public ValueHolder5(FormatBundle value) {
      this.value = value;
   }
}
