/*
 * Turns each ESimInfoRequest into a cold flow whose body is an ESimInfoFlow, which gets this
 * handler, and so the use case, together with the request.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_airports.use_case.GetAirportESimInfoUseCase

class AirportESimInfoHandler(
	val getAirportESimInfoUseCase: GetAirportESimInfoUseCase,
) : LatestTransformHandler<ESimInfoRequest>(ESimInfoRequest::class) {

	override suspend fun transform(request: ESimInfoRequest): Flow<ResultEvent> {
		return flow(
			ESimInfoFlow(this, request)
		)
	}

}
