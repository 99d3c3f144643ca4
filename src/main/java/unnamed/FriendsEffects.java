/*
 * Exposes a Store through the Handle2 interface. Actions are cast and forwarded, events and state
 * are returned directly from the store's fields, and subscribe launches the store in the given
 * coroutine scope holder.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import ru.obletro.byair.features.friends_invite.sub_features.connect.store.commands.FriendsConnectStoreCommand;

public final class FriendsEffects implements Handle2 {
    public final Store store;

    public FriendsEffects(FriendsRepository friendsRepository, StoreConfig storeConfig, List list) {
        // The store is given two commands, in order: observing the user profile, then loading the
        // invite preview. The list and the config are passed through unchanged.
        this.store = new Store(new DefaultImpl2(), Arrays.asList(new FriendsConnectStoreCommand[]{new FriendsConnectStoreCommand.ObserveUserProfile(), new FriendsConnectStoreCommand.LoadInvitePreview()}), list, storeConfig);
    }

    @Override
    public final void dispatch(Object o) {
        // Any object that is not a FriendsAction throws ClassCastException here.
        FriendsAction action = (FriendsAction) o;
        this.store.dispatch(action);
    }

    @Override
    public final EventStream getEditor() {
        return this.store.events;
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }

    @Override
    public final void subscribe(CoroutineScopeHolder coroutineScopeHolder) {
        this.store.launch(coroutineScopeHolder);
    }
}
