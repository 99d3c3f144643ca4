package unnamed

import ru.obletro.byair.features.flight_details.sub_features.share_with_family.ShareFlightWithFamilyRoute
import ru.obletro.uikit.TextSource

/**
 * The share-with-family store (ShareFlightWithFamilyVm's): it starts loading, with the commands
 * that load the flight's subscribers (answered by Result.BannerLoaded) and the pro banner and user
 * (Result.LinkLoaded).
 */
class ShareFlightWithFamilyStore internal constructor(
    params: ShareFlightWithFamilyRoute.FlightParams,
    reducer: ShareWithFamilyReducer,
    commandHandlers: List<BaseFlowUseCase<in ShareWithFamilyEffect, *, *>>,
) : MviFeature<ShareFlightWithFamilyState, ShareFlightWithFamilyEvent, ShareFlightWithFamilyEffect> by Store(
    ShareFlightWithFamilyState.Loading(ToolbarState(TextSource.Resource(2131952196))),
    listOf(ShareWithFamilyEffect.LoadSubscribers(params.flightId), ShareWithFamilyEffect.ShareLink()),
    commandHandlers,
    reducer,
)
