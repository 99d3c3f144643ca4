/*
 * Groups a scheduler, a work store and a clock with a HashMap of pending runs that starts empty.
 * Loading the class sets DEFAULT_FLAGS to 0 and passes the class's tag to
 * WorkLogger.tagWithPrefix.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
   public static final int DEFAULT_FLAGS;
   public final WorkScheduler scheduler;
   public final WorkStore store;
   public final Alignment clock;
   public final HashMap pendingRuns;

   static {
      DEFAULT_FLAGS = 0;
      WorkLogger.tagWithPrefix("DelayedWorkTracker");
   }

   public DelayedWorkTracker(WorkScheduler schedulerCallback, WorkStore store, Alignment clock) {
      this.scheduler = schedulerCallback;
      this.store = store;
      this.clock = clock;
      this.pendingRuns = new HashMap();
   }
}
