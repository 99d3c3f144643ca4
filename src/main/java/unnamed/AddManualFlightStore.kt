package unnamed

import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightStoreCommand

/**
 * The manual flight form's store (AddManualFlightVm's store): the reducer over the add, update and
 * validate command handlers, starting from the builder's first state.
 */
internal class AddManualFlightStore(
    stateBuilder: AddManualFlightStateBuilder,
    reducer: AddManualFlightReducer,
    commandHandlers: List<BaseFlowUseCase<in AddManualFlightStoreCommand, *, *>>,
) : MviFeature<AddManualFlightViewState, AddManualFlightIntent, AddManualFlightEffect> by Store(
    stateBuilder.build(),
    emptyList<AddManualFlightStoreCommand>(),
    commandHandlers,
    reducer,
)
