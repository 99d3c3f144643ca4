/*
 * DefaultsSource that returns the DefaultsHolder it was built with on each call.
 */
package unnamed;

public final class WrappedDefaults implements DefaultsSource {
   public final DefaultsHolder value;

   public WrappedDefaults(DefaultsHolder value) {
      this.value = value;
   }

   public final DefaultsHolder getValue() {
      return this.value;
   }
}
