/*
 * Ties a coroutine context to a lifecycle. The context is cancelled at construction if the
 * lifecycle is already DESTROYED. Otherwise it is cancelled when a later state change finds the
 * state ordered at or before DESTROYED, and at that point this object also removes itself as an
 * observer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class LifecycleCoroutineScope implements StateChangeListener, CoroutineScopeHolder {
  public final CoroutineContext coroutineContext;
  public final LifecycleOwner2 lifecycle;

  public LifecycleCoroutineScope(LifecycleOwner2 lifecycle, CoroutineContext coroutineContext) {
    this.lifecycle = lifecycle; this.coroutineContext = coroutineContext;
    if (lifecycle.getCurrentState() != LifecycleState.DESTROYED) {
      return;
    }
    CoroutineContextKt.cancel(coroutineContext, null);
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
    LifecycleOwner2 lifecycle = this.lifecycle;
    // compareTo uses enum declaration order, so any state declared before DESTROYED also triggers
    // cancellation.
    if (lifecycle.getCurrentState().compareTo(LifecycleState.DESTROYED) <= 0) {
      lifecycle.removeObserver(this);
      CoroutineContextKt.cancel(coroutineContext, null);
    }
  }

  @Override
  public final CoroutineContext getCoroutineContext() {
    return coroutineContext;
  }
}
