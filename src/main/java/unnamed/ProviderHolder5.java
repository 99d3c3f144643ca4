/*
 * Immutable ProviderState that wraps a single FlightDetailsInfo and exposes it through
 * getProvider.
 */
package unnamed;

public final class ProviderHolder5 implements ProviderState {
   public final FlightDetailsInfo provider;

   public ProviderHolder5(FlightDetailsInfo provider) {
      super();
      this.provider = provider;
   }

   public final FlightDetailsInfo getProvider() {
      return this.provider;
   }
}
