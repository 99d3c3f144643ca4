/*
 * Immutable holder of one enabled flag, read through getEnabled; implements LongProvider.
 */
package unnamed;

public final class ToggleState2 implements LongProvider {
   public final boolean enabled;

   public ToggleState2(boolean enabled) {
      this.enabled = enabled;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }
}
