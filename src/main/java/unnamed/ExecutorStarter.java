/*
 * On each result callback, builds a SchedulerTask from the stored schedulers, config and database
 * plus the reported work generation id, then runs it on the stored executor. The callback itself
 * does not do the scheduling work.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutorStarter implements ResultCallback4 {
   public final Executor executor;
   public final List schedulers;
   public final WorkConfig config;
   public final WorkDatabase database;

   public ExecutorStarter(Executor executor, List schedulers, WorkConfig config, WorkDatabase database) {
      this.executor = executor;
      this.schedulers = schedulers;
      this.config = config;
      this.database = database;
   }

   @Override
   public final void onResult(WorkGenerationId workGenerationId, boolean flag) {
      // The boolean flag is not read. 2 is passed as the last SchedulerTask argument.
      SchedulerTask task = new SchedulerTask(this.schedulers, workGenerationId, this.config, this.database, 2);
      this.executor.execute(task);
   }
}
