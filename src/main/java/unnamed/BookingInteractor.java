/*
 * Builds a store whose initial onboarding state holds the page list and a next button labelled
 * with the common next text, with no side effects yet. It exposes that store as a state
 * interactor: attach launches it in a scope, submit dispatches onboarding events, and getEvents
 * and getState return the store's event flow and state.
 */
package unnamed;

import com.norraren.android.R;

import java.util.List;

public final class BookingInteractor implements StateInteractor {
    public final Store store;

    public BookingInteractor(OnboardingPages pages, BookingRepository repository) {
        // Throws NullPointerException when pages is null, even though the page list itself comes
        // from the static onboardingPages call.
        pages.getClass();
        List onboardingItems = OnboardingPages.onboardingPages();

        StringResource resource = new StringResource(R.string.common_next_text);
        AppButtonState nextButtonModel = new AppButtonState(resource, 0, null, 6);

        OnboardingState state = new OnboardingState(onboardingItems, nextButtonModel);
        EmptyList sideEffects = EmptyList.INSTANCE;

        Store store = ThemeAccess.createStore(state, sideEffects, null, repository, 4);
        this.store = store;
    }

    @Override
    public final void attach(CoroutineScopeHolder scope) {
        store.launch(scope);
    }

    @Override
    public final Flow3 getEvents() {
        return store.events;
    }

    @Override
    public final void submit(Object event) {
        // Any event that is not an OnboardingEvent fails here with ClassCastException before
        // reaching the store.
        OnboardingEvent obj = (OnboardingEvent) event;
        store.dispatch(obj);
    }

    @Override
    public final CurrentSource getState() {
        return store.state;
    }
}
