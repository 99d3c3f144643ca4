/*
 * Coroutine dispatcher that forwards all dispatching to a wrapped dispatcher and all delay and
 * timeout scheduling to a Delay, and returns a fixed name from toString. The Delay is the wrapped
 * dispatcher itself when it implements Delay, and DefaultDelayHolder.DEFAULT_DELAY otherwise.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingDispatcher extends CoroutineDispatcher implements Delay {
   public final Delay delay;
   public final CoroutineDispatcher dispatcher;
   public final String name;

   public DelegatingDispatcher(CoroutineDispatcher dispatcher, String name) {
      Delay candidate;
      // The fallback below means timeouts and delayed resumes still have a handler when the
      // wrapped dispatcher offers none.
      if (dispatcher instanceof Delay) {
         candidate = (Delay)dispatcher;
      } else {
         candidate = null;
      }

      if (candidate == null) {
         candidate = DefaultDelayHolder.DEFAULT_DELAY;
      }

      this.delay = candidate;
      this.dispatcher = dispatcher;
      this.name = name;
   }

   @Override
   public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      return this.delay.invokeOnTimeout(timeMillis, block, context);
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      this.dispatcher.dispatch(context, block);
   }

   @Override
   public final void dispatchYield(CoroutineContext context, Runnable block) {
      this.dispatcher.dispatchYield(context, block);
   }

   @Override
   public final boolean isDispatchNeeded(CoroutineContext context) {
      return this.dispatcher.isDispatchNeeded(context);
   }

   @Override
   public final String toString() {
      // Returns the name given at construction instead of describing the wrapped dispatcher.
      return this.name;
   }

   @Override
   public final void scheduleResumeAfterDelay(long timeMillis, Continuation2 continuation) {
      this.delay.scheduleResumeAfterDelay(timeMillis, continuation);
   }
}
