/*
 * ParcelWriter that keeps the FlightDataRepository given at construction.
 */
package unnamed;

public final class RepositoryWriter extends ParcelWriter {
   public final FlightDataRepository source;

   public RepositoryWriter(FlightDataRepository source) {
      this.source = source;
   }
}
