package unnamed

import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.NewAirportMapRoute.NewAirportMapParams
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.store.commands.NewAirportMapStoreCommand

/**
 * The airport map's store, on the built Store (as the lowered AirportMapStoreHolder builds it): it
 * starts with the first state and one command, loading the terminals and gates of the id that the
 * map was opened with.
 */
internal class NewAirportMapStore(
    reducer: AirportMapReducer,
    stateBuilder: AirportMapStateBuilder,
    params: NewAirportMapParams,
    commandHandlers: List<CommandHandler<*>>,
) : MviFeature<AirportMapViewState, MapEvent, AirportMapEffect> by Store(
    stateBuilder.initialState(),
    listOf<NewAirportMapStoreCommand>(NewAirportMapStoreCommand.LoadData(params.timestamp)),
    commandHandlers,
    reducer,
)
