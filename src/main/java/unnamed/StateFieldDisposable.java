/*
 * On dispose, sets one of two store state values to null, chosen by kind. Kind 0 clears the
 * dispatcher's active state.
 */
package unnamed;

public final class StateFieldDisposable implements Disposable {
    public final int kind;
    public final Store store;

    public StateFieldDisposable(Store store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final void dispose() {
        switch(this.kind) {
            case 0: {
                this.store.dispatcherState.activeState.setValue(null);
                return;
            }
            // Every kind except 0, including negative values, clears boundState.
            default: {
                this.store.boundState.setValue(null);
                return;
            }
        }
    }
}
