package unnamed

import ru.obletro.byair.features.flight_trip.share.store.commands.ShareFlightTripStoreCommand

/**
 * The trip share screen's store (ShareFlightTripVm's): it starts on the state that [stateBuilder]
 * makes of the shared trip; its handlers save the captured pictures.
 */
class ShareFlightTripStore(
    stateBuilder: InitialStateBuilder,
    reducer: ShareFlightTripReducer,
    commandHandlers: List<BaseFlowUseCase<in ShareFlightTripStoreCommand, *, *>>,
) : MviFeature<ShareFlightTripState, Any, ShareFlightTripIntent> by Store(
    stateBuilder(),
    emptyList<ShareFlightTripStoreCommand>(),
    commandHandlers,
    reducer,
)
