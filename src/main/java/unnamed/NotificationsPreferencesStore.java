/*
 * Wraps a Store for notification preferences. The constructor seeds the state from the
 * subscription store's value at construction time and supplies three startup commands: load user
 * settings, load the pro banner state and subscribe to the user profile. The Handle2 methods
 * forward to that Store. dispatch casts its input to Spec, bind launches the store in the given
 * scope, and getStream and getState expose the store's stream and current state.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import pkg.d.NotificationsPreferencesStoreCommand;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationsPreferencesStore implements Handle2 {
    public final Store store;
    
    public NotificationsPreferencesStore(final SubscriptionStore subscriptionStore, final NotificationsPreferencesPresenter notificationsPreferencesPresenter, final List list) {
        NotificationsPreferencesState pp = new NotificationsPreferencesState(subscriptionStore.getValue());
        // The three commands go to Store as a fixed list, in this order, alongside the caller's
        // list. subscriptionStore is read only once, above, so later changes to it do not reseed
        // this state.
        final List<NotificationsPreferencesStoreCommand> listOf = Arrays.asList(new NotificationsPreferencesStoreCommand[] { new NotificationsPreferencesStoreCommand.LoadUserSettings(), new NotificationsPreferencesStoreCommand.LoadProBannerState(), new NotificationsPreferencesStoreCommand.SubscribeToUserProfile() });
        this.store = new Store(pp, listOf, list, notificationsPreferencesPresenter);
    }
    
    @Override
    public final Flow3 getStream() {
        return this.store.stream;
    }
    
    @Override
    public final void dispatch(final Object o) {
        // Any object that is not a Spec fails the cast here.
        this.store.dispatch((Spec)o);
    }
    
    @Override
    public final void bind(final CoroutineScope coroutineScopeHolder) {
        this.store.launch(coroutineScopeHolder);
    }
    
    @Override
    public final StateFlow getState() {
        return this.store.currentState;
    }
}
