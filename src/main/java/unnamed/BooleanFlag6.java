/*
 * Immutable BooleanState whose isEnabled returns the value given at construction.
 */
package unnamed;

public final class BooleanFlag6 implements BooleanState {
   public final boolean enabled;

   public BooleanFlag6(boolean enabled) {
      this.enabled = enabled;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }
}
