/*
 * Builds the travel docs store for one flight and exposes it through Handle2. The store starts
 * with three commands: subscribe to user info, fetch the flight's docs by flightId, and subscribe
 * to screen-opened events. It also receives the given list and the edit reducer. The other methods
 * pass straight through to the store's flow, state, dispatch and launch.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsStoreCommand;

public final class TravelDocsCommands implements Handle2 {
    public final Store store;

    public TravelDocsCommands(TravelDocsStore travelDocsStore, TravelDocsEditReducer travelDocsEditReducer, List list, long flightId) {
        StoreEngine engine = travelDocsStore.createStore(-1L, new TravelDocsStateFactory(), a06.a, false, 10, false, null);
        this.store = new Store(engine, Arrays.asList(new TravelDocsStoreCommand.SubscribeToUserInfo(), new TravelDocsStoreCommand.GetFlightDocs(flightId), new TravelDocsStoreCommand.SubscribeToScreenOpened()), list, travelDocsEditReducer);
    }

    @Override
    public final Flow3 getEditor() {
        return this.store.flow;
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }

    @Override
    public final void dispatch(Object obj) {
        // Anything that is not a SourceEvent throws ClassCastException.
        this.store.dispatch((SourceEvent) obj);
    }

    @Override
    public final void subscribe(CoroutineScopeHolder coroutineScopeHolder) {
        // Starts the store's work in the given scope.
        this.store.launch(coroutineScopeHolder);
    }
}
