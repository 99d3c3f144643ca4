/*
 * Exposes a Store through the MviFeature interface. dispatch casts its argument to DetailsAction
 * before forwarding, so any other type throws ClassCastException. bind, observeNews and getState
 * delegate directly. The constructor builds default cards from the builder and passes them to the
 * Store with the second list first and the first list second, then the reducer.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateHolderAdapter implements MviFeature {

    public final Store delegate;

    @Override
    public final void dispatch(final Object o) {
        final DetailsAction action = (DetailsAction) o;
        this.delegate.dispatch(action);
    }

    @Override
    public final void bind(final CoroutineScope coroutineScope) {
        this.delegate.bind(coroutineScope);
    }

    @Override
    public final Flow observeNews() {
        return this.delegate.observeNews();
    }

    @Override
    public final MutableStateFlow getState() {
        return this.delegate.getState();
    }

    public StateHolderAdapter(final FlightCardBuilder flightCardBuilder, final FlightDetailsReducer flightDetailsReducer, final List list, final List list2) {
        final CardSet cards = FlightCardBuilder.buildDefaultCards(flightCardBuilder);
        this.delegate = new Store(cards, list2, list, flightDetailsReducer);
    }
}
