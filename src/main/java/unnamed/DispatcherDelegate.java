/*
 * Coroutine dispatcher singleton that forwards both dispatch and isDispatchNeeded to
 * DispatcherDefaults.INSTANCE, which the static initializer stores in the dispatcher field after
 * creating INSTANCE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DispatcherDelegate extends CoroutineDispatcher {
   public static final DispatcherDelegate INSTANCE;
   public static final DispatcherHolder dispatcher;

   static {
      DispatcherDelegate delegate = new DispatcherDelegate();
      INSTANCE = delegate;
      dispatcher = DispatcherDefaults.INSTANCE;
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable runnable) {
      dispatcher.dispatch(context, runnable);
   }

   @Override
   public final boolean isDispatchNeeded(CoroutineContext context) {
      return dispatcher.isDispatchNeeded(context);
   }
}
