/*
 * Immutable so6 that carries one long value set at construction.
 */
package unnamed;

public final class LongValueHolder2 implements so6 {
   public final long value;

   public LongValueHolder2(long value) {
      this.value = value;
   }
}
