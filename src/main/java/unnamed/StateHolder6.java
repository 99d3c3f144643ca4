/*
 * Store-backed handle for the flight-import sheet. The constructor builds the first Sheet with
 * buildSheet(false), then creates the Store through ThemeAccess.create with the import handler and
 * middlewares. getHandle and getState expose the store's flows, dispatch forwards actions, and
 * bindScope launches the store in a scope the caller supplies.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class StateHolder6 implements Handle2 {
    public final Store delegate;

    public StateHolder6(ImportSheetFactory importationProcEngine, ImportFlightsHandler importationInteg, List middlewares) {
        super();
        Sheet initialSheet = importationProcEngine.buildSheet(false);
        this.delegate = ThemeAccess.create(initialSheet, (NativeResultsHelper) null, middlewares, importationInteg, 2);
    }

    @Override
    public final Flow3 getHandle() {
        return this.delegate.stateFlow;
    }

    @Override
    public final void dispatch(Object o) {
        // Anything other than a StoreAction throws ClassCastException before reaching the store.
        StoreAction action = (StoreAction) o;
        this.delegate.dispatch(action);
    }

    @Override
    public final void bindScope(CoroutineScope scope) {
        this.delegate.launch(scope);
    }

    @Override
    public final StateFlow getState() {
        return this.delegate.state;
    }
}
