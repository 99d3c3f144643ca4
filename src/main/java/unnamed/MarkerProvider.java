/*
 * Singleton ValueProvider3. Its get() returns the value of a ValueHolder built around a fresh
 * MeasurementFlags, cast to Marker44.
 */
package unnamed;

public final class MarkerProvider implements ValueProvider3 {
   public static final MarkerProvider INSTANCE = new MarkerProvider();
   public final ValueHolder provider;

   public MarkerProvider() {
      MeasurementFlags flags = new MeasurementFlags();
      this.provider = new ValueHolder(flags);
   }

   @Override
   public final Object get() {
      return (Marker44)this.provider.value;
   }
}
