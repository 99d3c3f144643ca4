/*
 * Holds the saved locals and resume state for FlightsAddedWorker.processAddedFlights. On resume it
 * stores the result, sets the top bit of suspendFlags, and calls that method again with itself.
 */
package unnamed;

import ru.obletro.byair.domain.flight.FlightsAddedWorker;

public final class FlightsAddedWorkerContinuation extends ContextualContinuation {
   public int firstIndex;
   public int retries;
   public int secondIndex;
   public int total;
   public Object result;
   public int suspendFlags;
   public final FlightsAddedWorker worker;

   public FlightsAddedWorkerContinuation(FlightsAddedWorker worker, ContextualContinuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendFlags |= Integer.MIN_VALUE;
      return this.worker.processAddedFlights(this);
   }
}
