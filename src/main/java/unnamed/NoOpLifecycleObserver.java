/*
 * Implements ConnectivityLifecycle with empty callbacks; onStart, onStop and onDestroy do nothing.
 */
package unnamed;

public final class NoOpLifecycleObserver implements ConnectivityLifecycle {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
