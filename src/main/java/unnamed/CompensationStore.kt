package unnamed

import ru.obletro.byair.features.flight_compensations.store.FlightCompensationsReducer
import ru.obletro.byair.features.flight_compensations.store.commands.FlightCompensationsCommand

/**
 * The flight compensations store (FlightCompensationsVm's CompensationStore): it starts from the
 * loader and reads the flights once the view model sends where the screen was opened from.
 */
class CompensationStore(
    stateBuilder: CompensationStateBuilder,
    reducer: FlightCompensationsReducer,
    commandHandlers: List<BaseFlowUseCase<in FlightCompensationsCommand, *, *>>,
) : MviFeature<FlightCompensationsState, CompensationEvent, CompensationSideEffect> by Store(
    stateBuilder.build(),
    emptyList<FlightCompensationsCommand>(),
    commandHandlers,
    reducer,
)
