package unnamed;

import java.util.Arrays;
import java.util.List;

import ru.obletro.byair.features.airport_info.store.commands.AirportInfoStoreCommand;

/**
 * Store wrapper for airport info; it starts by updating the time, then loading info for the given
 * airport.
 */
public final class AirportInfoListener implements StoreHandle {
    public final Store store;

    public AirportInfoListener(long airportId, AirportInfoBuilder builder, AirportInfoEffects effects, List middlewares) {
        builder.getClass();
        // The commands run in list order, so the time update comes before the info load.
        List<AirportInfoStoreCommand> commands = Arrays.<AirportInfoStoreCommand>asList(new AirportInfoStoreCommand.UpdateTime(), new AirportInfoStoreCommand.LoadInfo(airportId));
        this.store = new Store(StoreDefaults.INSTANCE, commands, middlewares, effects);
    }

    @Override
    public final StateHolder getState() {
        return this.store.state;
    }

    @Override
    public final void dispatch(Object action) {
        this.store.dispatch((AirportInfoAction) action);
    }

    @Override
    public final EventStream events() {
        return this.store.events;
    }

    @Override
    public final void attach(StoreScope scope) {
        this.store.attach(scope);
    }
}
