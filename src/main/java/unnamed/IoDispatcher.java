/*
 * Singleton coroutine dispatcher that hands every block to the shared scheduler and prints itself
 * as Dispatchers.IO. dispatch and dispatchYield differ only in the last flag passed to the
 * scheduler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends TaskDispatcher {
  public static final IoDispatcher INSTANCE = new IoDispatcher();

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    DispatcherHolder.instance.scheduler.dispatch(block, true, false);
  }

  @Override
  public void dispatchYield(CoroutineContext context, Runnable block) {
    DispatcherHolder.instance.scheduler.dispatch(block, true, true);
  }

  @Override
  public TaskDispatcher limitedParallelism(int parallelism, String name) {
    ContextExtensions.checkParallelism(parallelism);
    // A request at or above the scheduler's maximum pool size adds no limit and returns this
    // dispatcher, wrapped in DelegatingDispatcher only when a name must be attached. Smaller
    // values fall back to the base class limit.
    return parallelism >= SchedulerLimits.maxPoolSize ? (name != null ? new DelegatingDispatcher((TaskDispatcher) this, name) : (TaskDispatcher) this) : super.limitedParallelism(parallelism, name);
  }

  @Override
  public String toString() {
    return "Dispatchers.IO";
  }
}
