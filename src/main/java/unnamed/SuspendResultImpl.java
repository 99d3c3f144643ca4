/*
 * Holds the suspended state of loadWidgetStats. invokeSuspend stores the result, sets the sign bit
 * of label to mark a resumption, and calls loadWidgetStats again, passing itself.
 */
package unnamed;

public final class SuspendResultImpl extends ContextualContinuation {
   public MutableState mutableState;
   public ConnectivityRegistry connectivityRegistry;
   public FlagHolder flagHolder;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlightWidgetKt.loadWidgetStats(null, null, null, null, this);
   }

   public SuspendResultImpl(Continuation completion) {
      super(completion);
   }
}
