package ru.obletro.byair.features.flight_details.sub_features.share_flight

import ru.obletro.byair.features.share_flight.store.ShareFlightReducer
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightStoreCommand
import unnamed.BaseFlowUseCase
import unnamed.MviFeature
import unnamed.Store

/**
 * The share screen's store (ShareFlightVm's): it starts on the live tracking page with no text.
 */
class ShareFlightStore(
    stateBuilder: ShareFlightStateBuilder,
    reducer: ShareFlightReducer,
    commandHandlers: List<BaseFlowUseCase<in ShareFlightStoreCommand, *, *>>,
) : MviFeature<ShareFlightState, Any, ShareFlightUiEffect> by Store(
    stateBuilder.build(ShareFlightContainer.ShareFlightPageData.LiveTracking, null),
    emptyList<ShareFlightStoreCommand>(),
    commandHandlers,
    reducer,
)
