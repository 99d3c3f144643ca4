/*
 * Wraps a Store that starts in a loading state and queues two flight-board loads for the given id,
 * arrivals first and departures second. The Handle2 methods forward to the store: dispatch casts
 * incoming events to ChildHandle, bindView launches the store in a scope, and the accessors expose
 * the store's state and flow.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Arrays;
import java.util.List;

import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.store.commands.AirportFlightBoardStoreCommand;

public final class FlightBoardFeature implements Handle2
{
    public final Store store;
    
    public FlightBoardFeature(final long n, final AirportFlightsStore airportFlightsStore, final FlightBoardStore effectStore, final List list) {
        // The initial selection uses BoardFilter.DEFAULT, the store's airport code and an empty
        // string. Both load commands pass false as their third argument.
        this.store = new Store(new SectionListData(AirportFlightsStore.createLoading(true), AirportFlightsStore.createSelection(BoardFilter.DEFAULT, airportFlightsStore.airportCode, ""), new Toolbar2(new StringResource(R.string.common_flight_board_title)), false, false), Arrays.asList(new AirportFlightBoardStoreCommand.LoadFlightBoard[] { new AirportFlightBoardStoreCommand.LoadFlightBoard(n, FlightDirection.Arrivals, false), new AirportFlightBoardStoreCommand.LoadFlightBoard(n, FlightDirection.Departures, false) }), list, effectStore);
    }
    
    @Override
    public final Flow3 getEffects() {
        // Returns the store's stateFlow rather than a separate effect stream.
        return this.store.stateFlow;
    }
    
    @Override
    public final void dispatch(final Object o) {
        this.store.dispatch((ChildHandle)o);
    }
    
    @Override
    public final void bindView(final StoreScope scope) {
        this.store.launch(scope);
    }
    
    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }
}
