/*
 * Immutable ScreenEvent3 carrying a single Link, returned unchanged by getValue.
 */
package unnamed;

public final class ValueHolder26 implements ScreenEvent3 {
   public final Link value;

   public ValueHolder26(Link value) {
      this.value = value;
   }

   public final Link getValue() {
      return this.value;
   }
}
