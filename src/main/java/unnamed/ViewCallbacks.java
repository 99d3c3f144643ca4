/*
 * Remember callbacks that prune the wrapper's observers when abandoned or forgotten; being
 * remembered does nothing.
 */
package unnamed;

public final class ViewCallbacks implements RememberCallbacks {
    public final CompositionContextWrapper wrapper;

    public ViewCallbacks(CompositionContextWrapper compositionContextWrapper) {
        this.wrapper = compositionContextWrapper;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onAbandoned() {
        this.wrapper.pruneObservers();
    }

    @Override
    public final void onForgotten() {
        this.wrapper.pruneObservers();
    }
}
