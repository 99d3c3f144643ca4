/*
 * A BaseHandle that holds a reference to a FlightDataRepository.
 */
package unnamed;

public final class StateHolder14 extends BaseHandle {
   public final FlightDataRepository state;

   public StateHolder14(FlightDataRepository state) {
      super();
      this.state = state;
   }
}
