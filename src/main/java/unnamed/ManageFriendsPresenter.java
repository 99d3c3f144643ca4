/*
 * Wraps a Store that starts from ManageFriendsConfig.initialState() and a one-element command list
 * holding LoadData. Dispatch, binding to a scope, state and the event stream are each forwarded to
 * that store.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.manage_friends.store.commands.ManageFriendsStoreCommand;

public final class ManageFriendsPresenter implements StoreHandle {
    public final Store store;

    public ManageFriendsPresenter(ManageFriendsConfig config, ManageFriendsActor actor, List middlewares) {
        store = new Store(new ManageFriendsState(ManageFriendsConfig.initialState()), Collections.singletonList(new ManageFriendsStoreCommand.LoadData()), middlewares, actor);
    }

    @Override
    public final StateStream getEvents() {
        return store.stateFlow;
    }

    @Override
    public final void dispatch(Object command) {
        // Commands must be ManageFriendsIntent instances; any other object fails the cast with
        // ClassCastException.
        store.dispatch((ManageFriendsIntent) command);
    }

    @Override
    public final void bind(va4 scope) {
        store.launch(scope);
    }

    @Override
    public final CurrentSource getState() {
        return store.state;
    }
}
