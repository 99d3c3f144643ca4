/*
 * Base for event loops that run queued dispatched tasks one at a time and count their users. The
 * use count keeps unconfined uses in its upper 32 bits and others in the lower bits. A decrement
 * to zero or below triggers shutdown only once the shutdown flag is set.
 */
package unnamed;

public abstract class EventLoop extends BaseDispatcher {
   public static final int BASE = 0;
   public long useCount;
   public boolean shutdownRequested;
   public ScopeValues taskQueue;

   public abstract long getNextTime();

   /**
    * Runs at most one task from the front of the queue. Returns false when there is no queue or it
    * is empty.
    */
   public final boolean processNextTask() {
      ScopeValues queue = this.taskQueue;
      if(queue != null) {
         DispatchedTask task = (DispatchedTask)(queue.isEmpty() ? null : queue.removeFirst());
         if(task != null) {
            task.run();
            return true;
         }
      }

      return false;
   }

   public void scheduleResumeAfterDelay(long timeMillis, ResumeHandle handle) {
      FallbackEventLoop.INSTANCE.scheduleResume(timeMillis, handle);
   }

   public abstract void shutdown();

   public abstract Thread getThread();

   public final void decrementUseCount(boolean unconfined) {
      // unconfined uses are counted in the upper 32 bits
      this.useCount -= unconfined ? 4294967296L : 1L;
      // Example: incrementUseCount(false) gives 1 and sets the flag, then decrementUseCount(false)
      // gives 0 and calls shutdown. An unconfined pair starting from zero leaves the flag unset,
      // so no shutdown follows.
      if(this.useCount <= 0L && this.shutdownRequested) {
         this.shutdown();
      }

   }

   /**
    * The queue is created on first use and kept afterwards.
    */
   public final void enqueueTask(DispatchedTask task) {
      ScopeValues current = this.taskQueue;
      ScopeValues queue = current;
      if(current == null) {
         queue = new ScopeValues();
         this.taskQueue = queue;
      }

      queue.addLast(task);
   }

   @Override
   public final BaseDispatcher limitedParallelism(int parallelism, String name) {
      ContextProvider.checkParallelism(parallelism);
      // A non-null name wraps this loop in a DelegatingDispatcher, and a null name returns the
      // loop itself after the parallelism check.
      return (BaseDispatcher)(name != null?new DelegatingDispatcher(this, name):this);
   }

   public final void incrementUseCount(boolean unconfined) {
      long current = this.useCount;
      long delta;
      if(unconfined) {
         delta = 4294967296L;
      } else {
         delta = 1L;
      }

      this.useCount = current + delta;
      if(!unconfined) {
         this.shutdownRequested = true;
      }

   }
}
