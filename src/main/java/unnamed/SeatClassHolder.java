/*
 * Wraps one FlightBookingSeatClass as a SeatClassSource; the field is set once in the constructor.
 */
package unnamed;

public final class SeatClassHolder implements SeatClassSource {
  public final FlightBookingSeatClass seatClass;

  public SeatClassHolder(FlightBookingSeatClass flightBookingSeatClass) {
    this.seatClass = flightBookingSeatClass;
  }
}
