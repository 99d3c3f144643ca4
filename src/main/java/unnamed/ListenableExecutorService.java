/*
 * Adapts a plain ExecutorService so submitted work comes back cast to a Guava ListenableFuture.
 * Lifecycle calls and execute go straight to the delegate. AbstractExecutorService's submit builds
 * each task through newTaskFor, which makes a CallableFutureTask, and passes it to execute. close
 * shuts the delegate down and waits until it has terminated.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class ListenableExecutorService extends AbstractExecutorService implements ClosableExecutor, AutoCloseable {
   public final ExecutorService delegate;

   public ListenableExecutorService(ExecutorService delegate) {
      // Calling getClass() makes a null delegate fail with NullPointerException here, not at first
      // use.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.awaitTermination(timeout, unit);
   }

   public final ListenableFuture submitListenable(ProxyCallTask task) {
      // super.submit creates the task through newTaskFor, so this cast works only because the task
      // is a CallableFutureTask; any other type would throw ClassCastException.
      return (ListenableFuture)super.submit(task);
   }

   @Override
   public final void close() {
      if(this != ForkJoinPool.commonPool()) {
         boolean terminated = this.isTerminated();
         if(!terminated) {
            // shutdown stops new work from being accepted, and the loop then waits in one-day
            // slices until the delegate reports termination.
            this.shutdown();
            boolean interrupted = false;

            while(!terminated) {
               try {
                  terminated = this.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  // The first interrupt escalates to shutdownNow, and later ones are absorbed
                  // while waiting goes on, so close returns only after termination.
                  if(!interrupted) {
                     this.shutdownNow();
                     interrupted = true;
                  }
               }
            }

            // The thread's interrupt status, cleared when InterruptedException was thrown, is set
            // again so callers can still see it.
            if(interrupted) {
               Thread.currentThread().interrupt();
            }

         }
      }
   }

   public final ListenableFuture submitListenableTask(ListenableTask task) {
      return (ListenableFuture)super.submit(task);
   }

   @Override
   public final void execute(Runnable command) {
      this.delegate.execute(command);
   }

   @Override
   public final boolean isShutdown() {
      return this.delegate.isShutdown();
   }

   @Override
   public final boolean isTerminated() {
      return this.delegate.isTerminated();
   }

   @Override
   public final RunnableFuture newTaskFor(Callable callable) {
      // Both newTaskFor overloads produce a CallableFutureTask; the Runnable form first becomes a
      // Callable that returns value.
      return new CallableFutureTask(callable);
   }

   @Override
   public final void shutdown() {
      this.delegate.shutdown();
   }

   @Override
   public final List shutdownNow() {
      return this.delegate.shutdownNow();
   }

   @Override
   public final Future submit(Runnable task) {
      return (ListenableFuture)super.submit(task);
   }

   @Override
   public final String toString() {
      return super.toString() + "[" + this.delegate + "]";
   }

   @Override
   public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
      return new CallableFutureTask(Executors.callable(runnable, value));
   }

   @Override
   public final Future submit(Runnable task, Object result) {
      return (ListenableFuture)super.submit(task, result);
   }

   @Override
   public final Future submit(Callable task) {
      return (ListenableFuture)super.submit(task);
   }
}
