/*
 * A LatestTransform that maps ShareRequest inputs to ShareResult outputs, registered with the
 * ShareRequest class. It holds share-flight route parameters and a text-building use case. invoke
 * returns a cold flow that completes without emitting when collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightRoute
import ru.obletro.i_calendars.use_case.BuildFlightShareTextUseCase
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightFeature

class ShareFlightTextUseCase(
    private val params: ShareFlightRoute.ShareFlightParams,
    private val buildFlightShareTextUseCase: BuildFlightShareTextUseCase
) : LatestTransform<ShareFlightFeature.ShareRequest, ShareResult>(ShareFlightFeature.ShareRequest::class) {
    override suspend operator fun invoke(params: ShareFlightFeature.ShareRequest): Flow<ShareResult> = flow {

    }
}
