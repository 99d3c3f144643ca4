/*
 * Holds the suspended state of TripsSubscriptionCollector.emit. On resume it stores the result,
 * sets the sign bit of label and calls emit again with itself, so the call picks up from that
 * state.
 */
package unnamed;

public final class EmitContinuation25 extends ContextualContinuation {
   public Object result;
   public int label;
   public Object value;
   public final TripsSubscriptionCollector collector;

   public EmitContinuation25(TripsSubscriptionCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
