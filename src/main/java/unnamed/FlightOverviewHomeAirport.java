/*
 * Value holder for one coordinate; equality, hash and most of the text all come from that
 * coordinate.
 */
package unnamed;

public final class FlightOverviewHomeAirport {
   public final FlightOverviewCoordinate coordinate;

   public FlightOverviewHomeAirport(FlightOverviewCoordinate coordinate) {
      super();
      this.coordinate = coordinate;
   }

   public final FlightOverviewCoordinate getCoordinate() {
      return this.coordinate;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // The instanceof test also makes null unequal; the same instance is equal without
         // comparing coordinates.
         if (other instanceof FlightOverviewHomeAirport) {
            FlightOverviewHomeAirport that = (FlightOverviewHomeAirport)other;
            // A null coordinate throws a NullPointerException here, and in hashCode as well.
            if (!this.coordinate.equals(that.coordinate)) {
               return false;
            }
         } else {
            return false;
         }
      }
      return true;
   }

   @Override
   public int hashCode() {
      return this.coordinate.hashCode();
   }

   @Override
   public String toString() {
      return "FlightOverviewHomeAirport(code=null, coordinate=" + this.coordinate + ")";
   }
}
