/*
 * Immutable holder of a FilledState header and two PointInfo values, with a getter for each of the
 * three fields.
 */
package unnamed;

public final class FlightDataBundle {
   public final FilledState header;
   public final PointInfo second;
   public final PointInfo third;

   public FlightDataBundle(FilledState header, PointInfo second, PointInfo third) {
      this.header = header;
      this.second = second;
      this.third = third;
   }

   public final PointInfo getSecond() {
      return this.second;
   }

   public final FilledState getHeader() {
      return this.header;
   }

   public final PointInfo getThird() {
      return this.third;
   }
}
