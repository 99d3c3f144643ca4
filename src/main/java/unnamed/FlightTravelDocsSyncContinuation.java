/*
 * Kotlin coroutine continuation for FlightTravelDocsSyncWorker.sync: its fields keep the suspended
 * call's values and state label between suspensions, and invokeSuspend resumes by calling sync
 * again with itself.
 */
package unnamed;

import java.util.Set;

import ru.obletro.byair.features.travel_docs.domain.FlightTravelDocsSyncWorker;

public final class FlightTravelDocsSyncContinuation extends ContinuationImpl {
   public Set pending;
   public RemoteFlightsTravelDocs remote;
   public Object result;
   public final FlightTravelDocsSyncWorker worker;
   public SyncState syncState;
   public int label;

   public FlightTravelDocsSyncContinuation(FlightTravelDocsSyncWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags this continuation as resumed, so sync reuses it and continues
      // from label.
      this.label |= Integer.MIN_VALUE;
      return this.worker.sync(null, this);
   }
}
