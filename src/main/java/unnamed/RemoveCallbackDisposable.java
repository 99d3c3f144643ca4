/*
 * Disposable handle that removes its runnable from the host view's target queue, so a pending run
 * is cancelled.
 */
package unnamed;

public final class RemoveCallbackDisposable implements ChildNode {
    public final ViewHost view;
    public final Runnable postTask;

    public RemoveCallbackDisposable(ViewHost view, Runnable runnable) {
        this.view = view;
        this.postTask = runnable;
    }

    @Override
    public final void dispose() {
        Runnable runnable = this.postTask;
        view.target.removeCallbacks(runnable);
    }
}
