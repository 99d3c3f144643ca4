/*
 * Exposes a SelectedFlightsFilter as a FilterSource. The getter returns the instance given at
 * construction.
 */
package unnamed;

public final class ProviderWrapper6 implements FilterSource {
   public final SelectedFlightsFilter delegate;

   public ProviderWrapper6(SelectedFlightsFilter delegate) {
      this.delegate = delegate;
   }

   public final SelectedFlightsFilter getDelegate() {
      return this.delegate;
   }
}
