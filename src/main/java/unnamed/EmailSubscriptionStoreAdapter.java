/*
 * Exposes a Store of newsletter state as an MviFeature. Each interface method forwards straight to
 * the wrapped store. The constructor builds a fixed default state and a one-command initial list,
 * and hands both to the store with the given executor and effect handler. bind gives the store the
 * coroutine scope it runs in, and state and news flows come from the same store.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;

import ru.obletro.byair.features.email_subscription.store.commands.EmailSubscriptionStoreCommand;

/**
 * The email subscription feature's store (EmailSubscriptionVm's NewsletterStore).
 */
public final class EmailSubscriptionStoreAdapter implements MviFeature<NewsletterState, NewsletterEvent, NewsletterEffect> {
    public final Store<NewsletterState, NewsletterEvent, EmailSubscriptionStoreCommand, NewsletterEffect> store;


    public EmailSubscriptionStoreAdapter(NewsletterStateFactory initialStateCreator, NewsletterPresenter effectHandler, List executor) {
        super();
        // Starts with empty text and the flags false, true, false, false, whose meaning is set by
        // NewsletterStateFactory.
        NewsletterState defaultState = NewsletterStateFactory.create("", false, true, false, false);
        // The profile-load command is the store's only initial command.
        List<EmailSubscriptionStoreCommand> initialCommands = Collections.singletonList(EmailSubscriptionStoreCommand.LoadUserProfile.INSTANCE);
        // executor and effectHandler are passed through unchanged.
        this.store = new Store<>(defaultState, initialCommands, executor, effectHandler);
    }


    @NotNull
    @Override
    public Flow<NewsletterEffect> observeNews() {
        return this.store.observeNews();
    }


    @Override
    public void dispatch(@NotNull NewsletterEvent event) {
        this.store.dispatch(event);
    }


    @Override
    public void bind(@NotNull CoroutineScope scope) {
        this.store.bind(scope);
    }


    @NotNull
    @Override
    public MutableStateFlow<NewsletterState> getState() {
        return this.store.getState();
    }
}
