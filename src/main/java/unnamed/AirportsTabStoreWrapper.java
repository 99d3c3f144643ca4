package unnamed;

import java.util.Arrays;
import java.util.List;

import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabStoreCommand;

public final class AirportsTabStoreWrapper implements Handle2 {
    public final Store store;

    public AirportsTabStoreWrapper(AirportsSync airportsSync, List flightsJob, SessionFactory3 sd) {
        sd.getClass();
        List commands = Arrays.asList(new AirportsTabStoreCommand[]{new AirportsTabStoreCommand.ObserveData(new AirportsFilter()), new AirportsTabStoreCommand.ObserveSettings(), new AirportsTabStoreCommand.ListenToFavoritesChanges(), new AirportsTabStoreCommand.ListenToScreenOpenedChanges()});
        store = new Store(DefaultImpl3.INSTANCE, commands, flightsJob, airportsSync);
    }

    @Override
    public final CurrentSource getState() {
        return store.state;
    }

    @Override
    public final Flow3 getEvents() {
        return store.events;
    }

    @Override
    public final void dispatch(Object action) {
        AirportsTabAction typed = (AirportsTabAction) action;
        store.dispatch(typed);
    }

    @Override
    public final void launch(CoroutineScope scope) {
        store.launch(scope);
    }
}
