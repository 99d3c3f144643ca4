/*
 * Node of a singly linked list pairing a task with the executor that runs it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RunnableEntry {
   /**
    * Shared sentinel node whose task and executor are both null.
    */
   public static final RunnableEntry EMPTY_ENTRY = new RunnableEntry(null, null);
   public final Runnable task;
   public final Executor executor;
   public RunnableEntry next;

   public RunnableEntry(Runnable runnable, Executor executor) {
      super();
      this.task = runnable;
      this.executor = executor;
   }
}
