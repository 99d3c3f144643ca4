/*
 * Wraps a Store for the full flight statistics screen and forwards the state flow, the current
 * state, intents and launch to it. The store starts in a loading state whose toolbar shows the
 * given label, with one queued command that loads data for the trip id.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.user_flight_stats_full.sub_features.flights.store.commands.UserFlightStatsFullFlightsStoreCommand;

public final class FlightStatsFullCommands implements Handle2 {
    public final Store store;

    public FlightStatsFullCommands(
            IconLabel iconLabel,
            FlightStatsFullSource source,
            List queries,
            String tripId
    ) {
        Toolbar2 toolbar = new Toolbar2(new StringSource(iconLabel.label));
        store = new Store(
                new LoadingState3(toolbar),
                Collections.singletonList(new UserFlightStatsFullFlightsStoreCommand.LoadData(tripId)),
                queries,
                source
        );
    }

    @Override
    public final Flow3 getStateFlow() {
        return store.stateFlow;
    }

    @Override
    public final CurrentSource getState() {
        return store.state;
    }

    @Override
    public final void dispatch(Object intent) {
        // Any intent that is not a FlightStatsIntent fails here with a ClassCastException.
        store.dispatch((FlightStatsIntent) intent);
    }

    @Override
    public final void launch(CoroutineScope scope) {
        store.launch(scope);
    }
}
