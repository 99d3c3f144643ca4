/*
 * Builds and exposes the store behind the flights tab. The constructor takes the default state
 * from the mapper and a fixed set of five startup commands. It passes these, the caller's list and
 * the reducer into one Store. Every MviFeature method then forwards to that store unchanged, so
 * state, news, intents and scope binding all come from the same instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabStoreCommand;

public final class FlightsTabStoreProvider implements MviFeature<FlightsTabState, FlightSearchIntent, AirlineSearchState> {
    public final Store store;

    /**
     * The list argument goes to Store unread and unchecked. The command array gives the startup
     * commands in a fixed order: screen-opened, payment-done, filter, last-selected-date, then
     * search upsell.
     */
    public FlightsTabStoreProvider(FlightSearchUiStateMapper flightStatsSearchStateBuilder, FlightsTabReducer flightsSearchEffectHandler, List list) {
        FlightsTabState buildDefaultState = flightStatsSearchStateBuilder.buildDefaultState();
        FlightsTabStoreCommand[] flightsTabStoreCommandArr = new FlightsTabStoreCommand[5];
        flightsTabStoreCommandArr[0] = new FlightsTabStoreCommand.ListenToScreenOpenedChanges();
        flightsTabStoreCommandArr[1] = new FlightsTabStoreCommand.ListenToPaymentDone();
        flightsTabStoreCommandArr[2] = new FlightsTabStoreCommand.ListenToFilterChangesChanges();
        flightsTabStoreCommandArr[3] = new FlightsTabStoreCommand.ListenToLastSelectedDateChanges();
        flightsTabStoreCommandArr[4] = new FlightsTabStoreCommand.ObserveSearchUpsell();
        // Arrays.asList returns a fixed-size list backed by the array, so the store gets exactly
        // these five commands.
        this.store = new Store(buildDefaultState, Arrays.asList(flightsTabStoreCommandArr), list, flightsSearchEffectHandler);
    }

    @Override
    public final Flow<AirlineSearchState> observeNews() {
        return this.store.observeNews();
    }

    @Override
    public final void dispatch(FlightSearchIntent action) {
        this.store.dispatch(action);
    }

    @Override
    public final void bind(CoroutineScope scope) {
        this.store.bind(scope);
    }

    @Override
    public final MutableStateFlow<FlightsTabState> getState() {
        return this.store.getState();
    }
}
