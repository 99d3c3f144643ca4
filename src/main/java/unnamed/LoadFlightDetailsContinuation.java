/*
 * Resumption frame for loader.loadFlightDetails. It saves the incoming result, sets the sign bit
 * of label, and calls that method again with itself and a null first argument.
 */
package unnamed;

public final class LoadFlightDetailsContinuation extends ContextualContinuation {
   public Object result;
   public int label;
   public final FlightRouteLoader loader;

   public LoadFlightDetailsContinuation(FlightRouteLoader loader, ContextualContinuation completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.loader.loadFlightDetails(null, this);
   }
}
