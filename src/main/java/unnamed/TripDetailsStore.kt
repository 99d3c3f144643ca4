package unnamed

import ru.obletro.byair.features.flight_trip.details.store.FlightTripDetailsReducer
import ru.obletro.byair.features.flight_trip.details.store.commands.FlightTripDetailsStoreCommand

/**
 * The trip details store (FlightTripDetailsVm's TripDetailsStore): it starts from the trip's name
 * and purpose, as the view model does, and runs the rename and purpose commands.
 */
class TripDetailsStore(
    stateBuilder: TripDetailsStateBuilder,
    reducer: FlightTripDetailsReducer,
    commandHandlers: List<BaseFlowUseCase<in FlightTripDetailsStoreCommand, *, *>>,
) : MviFeature<TripDetailsState, Any, TripDetailsOutEvent> by Store(
    stateBuilder.build(
        name = stateBuilder.trip.name,
        isRefreshDataLoading = false,
        isOnboardingVisible = false,
        isOnboardingControlsVisible = false,
        activePurposeId = stateBuilder.purposes.current().purpose,
        isShowPhone = false,
    ),
    emptyList<FlightTripDetailsStoreCommand>(),
    commandHandlers,
    reducer,
)
