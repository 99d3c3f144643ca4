/*
 * Builds one Store at construction and forwards every Handle2 call to it. State reads, action
 * dispatch and launching in a coroutine scope all reach that single store.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import ru.obletro.byair.features.friends_invite.store.commands.FriendsInviteStoreCommand;

public final class InviteStoreHolder implements Handle2 {
    public final Store store;

    public InviteStoreHolder(InviteStore backStackStore, InviteEffectHandler resultReporter, List childJobs) {
        // Initial state comes from the given InviteStore, seeded with DefaultHolder.INSTANCE; the
        // null and true arguments are passed as given.
        InviteStateHolder invitedFriend = backStackStore.create(DefaultHolder.INSTANCE, null, true, null);
        // Two commands, loading the invite and observing the user profile, are handed to the Store
        // in this order.
        List<FriendsInviteStoreCommand> commandHandler = Arrays.asList(new FriendsInviteStoreCommand.LoadInvite(), new FriendsInviteStoreCommand.ObserveUserProfile());
        this.store = new Store(invitedFriend, commandHandler, childJobs, resultReporter);
    }

    @Override
    public final EventFlow getEditor() {
        return this.store.stateFlow;
    }

    @Override
    public final void dispatch(Object obj) {
        // Expects an App; any other object passed to dispatch fails at this cast.
        App action = (App) obj;
        this.store.dispatch(action);
    }

    @Override
    public final void subscribe(CoroutineScope coroutineScope) {
        this.store.launch(coroutineScope);
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }
}
