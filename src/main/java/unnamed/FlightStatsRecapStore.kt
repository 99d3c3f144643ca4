package unnamed

import ru.obletro.byair.features.f_flight_stats_recap.store.FlightStatsRecapStoreReducer
import ru.obletro.byair.features.f_flight_stats_recap.store.commands.FlightStatsRecapStoreCommand

/**
 * The flight stats recap store (FlightStatsRecapVm's store): it starts from the opening screen
 * and reads the recap once the view model sends where the recap was opened from.
 */
class FlightStatsRecapStore(
    stateBuilder: RecapStateBuilder,
    reducer: FlightStatsRecapStoreReducer,
    commandHandlers: List<BaseFlowUseCase<in FlightStatsRecapStoreCommand, *, *>>,
) : MviFeature<StatsItem, RecapEvent, RecapEffect> by Store(
    stateBuilder.createInitialState(),
    emptyList<FlightStatsRecapStoreCommand>(),
    commandHandlers,
    reducer,
)
