package unnamed;

import java.util.List;

public final class StateHolderAdapter implements Handle2 {

    public final Store delegate;

    @Override
    public final void dispatch(final Object o) {
        // Any action must be a DetailsAction, or the cast throws.
        final DetailsAction action = (DetailsAction) o;
        this.delegate.dispatch(action);
    }

    @Override
    public final void launch(final LaunchScope launchScope) {
        this.delegate.launch(launchScope);
    }

    @Override
    public final Flow3 stateFlow() {
        return this.delegate.stateFlow;
    }

    @Override
    public final CurrentSource getState() {
        return this.delegate.state;
    }

    public StateHolderAdapter(final FlightCardBuilder flightCardBuilder, final FlightDetailsReducer flightDetailsReducer, final List list, final List list2) {
        final CardSet cards = FlightCardBuilder.buildDefaultCards(flightCardBuilder);
        // list2 and list are passed to Store in swapped order.
        this.delegate = new Store(cards, list2, list, flightDetailsReducer);
    }
}
