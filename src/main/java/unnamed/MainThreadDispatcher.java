/*
 * Sets up a Handler on the main looper, a MainRunnableTask bound to this dispatcher, and a
 * coroutine scope from DispatcherFactory over an ExecutorAdapter that wraps the given executor
 * service.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainThreadDispatcher {
  public final ScopeHolder coroutineScope;
  public final ExecutorAdapter executor;
  public final Handler mainHandler;
  public final MainRunnableTask mainRunnable;

  public MainThreadDispatcher(final ExecutorService executorService) {
    mainHandler = new Handler(Looper.getMainLooper());
    // The runnable receives this before the executor and scope are set, so it must not read them
    // during its own construction.
    mainRunnable = new MainRunnableTask(this, 3);

    executor = new ExecutorAdapter(executorService, 0);
    coroutineScope = DispatcherFactory.create(executor);
  }
}
