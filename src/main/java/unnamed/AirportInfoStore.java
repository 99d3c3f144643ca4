/*
 * Wraps a generic Store for the airport-info screen. The constructor seeds it with the Loading
 * state and two startup commands, a time update and an info load for the given airport id. Each
 * MviFeature method then forwards to that store: callers read state through getState, send actions
 * through dispatch, collect one-off effects from observeNews and attach the store to a coroutine
 * scope with bind.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.obletro.byair.features.airport_info.store.commands.AirportInfoStoreCommand;

public final class AirportInfoStore implements MviFeature<AirportInfoState, AirportInfoAction, AirportInfoEffect> {
    public final Store store;

    public AirportInfoStore(long airportId, AirportInfoStateBuilder builder, AirportInfoEffects effects, List middlewares) {
        // getClass() throws NullPointerException when builder is null, so a null builder fails
        // construction here.
        builder.getClass();
        // The commands are listed as UpdateTime first and LoadInfo second; Store receives them in
        // that order together with the middlewares and effects.
        List<AirportInfoStoreCommand> commands = Arrays.<AirportInfoStoreCommand>asList(new AirportInfoStoreCommand.UpdateTime(), new AirportInfoStoreCommand.LoadInfo(airportId));
        this.store = new Store(AirportInfoState.Loading.INSTANCE, commands, middlewares, effects);
    }

    @Override
    public final MutableStateFlow<AirportInfoState> getState() {
        return this.store.getState();
    }

    @Override
    public final void dispatch(AirportInfoAction action) {
        this.store.dispatch((AirportInfoAction) action);
    }

    @Override
    public final Flow<AirportInfoEffect> observeNews() {
        return this.store.observeNews();
    }

    @Override
    public final void bind(CoroutineScope scope) {
        this.store.bind(scope);
    }
}
