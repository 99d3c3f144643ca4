/*
 * Runnable that, when run, posts follow-up work to the scheduler reached through
 * owner.manager.component.
 */
package unnamed;

import java.util.Objects;

public final class SessionRefreshTask implements Runnable {
   public final JsValueConverter owner;
   public final long startTime;
   public final long endTime;

   public SessionRefreshTask(JsValueConverter owner, long startTime, long endTime) {
      // A null owner fails here at construction rather than later inside run.
      Objects.requireNonNull(owner);
      this.owner = owner;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @Override
   public final void run() {
      ThreadChecker scheduler = ((AppMeasurementComponent)((SessionManager)this.owner.manager).component).scheduler;
      // ensureInitialized is called on the scheduler before it is handed the TaskRunnable wrapping
      // this task.
      AppMeasurementComponent.ensureInitialized(scheduler);
      scheduler.post(new TaskRunnable(this, 5));
   }
}
