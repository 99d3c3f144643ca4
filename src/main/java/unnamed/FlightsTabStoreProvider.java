package unnamed;

import java.util.Arrays;
import java.util.List;

import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabStoreCommand;

public final class FlightsTabStoreProvider implements Handle2 {
    public final Store store;

    /**
     * The store starts from the default search state. These five listener commands start with it,
     * in this fixed order.
     */
    public FlightsTabStoreProvider(FlightStatsSearchStateBuilder flightStatsSearchStateBuilder, FlightsSearchEffectHandler flightsSearchEffectHandler, List list) {
        ScreenSearchData buildDefaultState = flightStatsSearchStateBuilder.buildDefaultState();
        FlightsTabStoreCommand[] flightsTabStoreCommandArr = new FlightsTabStoreCommand[5];
        flightsTabStoreCommandArr[0] = new FlightsTabStoreCommand.ListenToScreenOpenedChanges();
        flightsTabStoreCommandArr[1] = new FlightsTabStoreCommand.ListenToPaymentDone();
        flightsTabStoreCommandArr[2] = new FlightsTabStoreCommand.ListenToFilterChangesChanges();
        flightsTabStoreCommandArr[3] = new FlightsTabStoreCommand.ListenToLastSelectedDateChanges();
        flightsTabStoreCommandArr[4] = new FlightsTabStoreCommand.ObserveSearchUpsell();
        this.store = new Store(buildDefaultState, Arrays.asList(flightsTabStoreCommandArr), list, flightsSearchEffectHandler);
    }

    @Override
    public final Flow3 getSignal() {
        return this.store.stateFlow;
    }

    @Override
    public final void send(Object o) {
        // Anything other than an Action throws ClassCastException here.
        Action action = (Action) o;
        this.store.dispatch(action);
    }

    @Override
    public final void subscribe(StoreScope scope) {
        this.store.subscribe(scope);
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }
}
