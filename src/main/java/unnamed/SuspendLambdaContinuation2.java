/*
 * Continuation for FlightOverviewAuthHandler.authenticate: it stores the resumed result, sets
 * label's sign bit, and calls authenticate again with null and itself.
 */
package unnamed;

public final class SuspendLambdaContinuation2 extends f84 {
   public Object result;
   public int label;
   public final FlightOverviewAuthHandler handler;

   public SuspendLambdaContinuation2(FlightOverviewAuthHandler handler, f84 completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.handler.authenticate(null, this);
   }
}
