package unnamed;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.obletro.byair.features.email_subscription.store.commands.EmailSubscriptionStoreCommand;

/**
 * Adapts a Store for the email subscription feature to the Handle2 interface.
 */
public final class EmailSubscriptionStoreAdapter implements Handle2 {
    public final Store store;


    /**
     * The initialStateCreator argument is not used; the initial state comes from the static create
     * call.
     */
    public EmailSubscriptionStoreAdapter(NewsletterStateFactory initialStateCreator, NewsletterEffectHandler effectHandler, List executor) {
        super();
        // Starts with an empty email and fixed flag values.
        NewsletterState defaultState = NewsletterStateFactory.create("", false, true, false, false);
        // Loading the user profile is queued as the single command that runs on start.
        List initialCommands = Collections.singletonList(EmailSubscriptionStoreCommand.LoadUserProfile.INSTANCE);
        this.store = new Store(defaultState, initialCommands, executor, effectHandler);
    }


    @NotNull
    @Override
    public Flow3 getEffects() {
        // Returns the store's state flow as the effects stream.
        return this.store.stateFlow;
    }


    @Override
    public void dispatch(@NotNull Object actions) {
        // Only NewsletterEvent values are accepted; any other type fails the cast.
        NewsletterEvent event = (NewsletterEvent) actions;
        this.store.dispatch(event);
    }


    @Override
    public void addListener(@NotNull CoroutineScopeHolder scope) {
        this.store.launch(scope);
    }


    @NotNull
    @Override
    public CurrentSource getState() {
        return this.store.state;
    }
}
