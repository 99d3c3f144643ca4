/*
 * Runs after a ListenableFuture settles and moves its resolved result into the owning
 * AsyncValueHolder. Only a listener still installed as the owner's value may act. A
 * compare-and-set guards the swap, so completion fires only for the call that replaces this
 * listener.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompletionListener implements Runnable {
    public final AsyncValueHolder owner;
    public final ListenableFuture future;

    public FutureCompletionListener(AsyncValueHolder owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void run() {
        // If the owner's value no longer points at this listener, the call does nothing.
        if(this.owner.value == this) {
            Object resolved = AsyncValueHolder.resolveValue(this.future);
            if(AsyncValueHolder.STATE_UPDATER.compareAndSetValue(this.owner, this, resolved)) {
                AsyncValueHolder.complete(this.owner, false);
            }
        }
    }
}
