/*
 * Screen store that hands actions to a task handler and rebuilds its paged list from saved state.
 * onAction returns the suspension marker when processing suspends, and Unit otherwise.
 * restoreState restores pagination and copies its items, pending items and entries. It then
 * publishes a fresh state and records the current route.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;

public final class PagedResultsFragment extends ImageRequestStore {
    public PagedResultsFragment(GestureManager gestureManager) {
        super(gestureManager);
    }

    @Override
    public final Object onAction(SuspendBlock3 block) {
        TaskHandler handler = this.factory.taskHandler();
        // With no task handler the block is not processed and Unit is returned.
        if (handler != null) {
            Object process = handler.process(block, ProcessOptions.DEFAULT);
            // Passing the suspension marker up lets the caller suspend; any other result is
            // replaced by Unit.
            if (process == CoroutineState2.COROUTINE_SUSPENDED) {
                return process;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void restoreState(Bundle bundle, RouteResolver savedStateHandle) {
        ScreenController viewModel = this.factory;
        // Pagination is restored from the bundle together with the controller's state, settings
        // and the saved state handle.
        FontResultCache restoredPagination = viewModel.pagination().restore(new PuckRenderer(bundle, viewModel.state(), savedStateHandle, viewModel.settings(), 18));
        this.items = (List) restoredPagination.items;
        this.pendingItems = (List) restoredPagination.pendingItems;
        setList((List) restoredPagination.entries);
        // The route is read before the new state is published.
        RouteNode RouteNode = currentRoute();
        publishState(buildState());
        CurrentSource currentSource = this.stateFlow;
        currentSource.getClass();
        // Sets the route only while stateFlow still holds null, so a route already stored is kept;
        // the getClass() call above makes a null stateFlow fail first.
        currentSource.compareAndSet(null, RouteNode);
    }
}
