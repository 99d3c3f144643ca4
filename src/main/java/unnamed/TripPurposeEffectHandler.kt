/*
 * Maps each Update command to a flow that calls the trip-purpose use case. Only on success does it
 * emit an Updated result with the same id and purpose; a failure emits nothing.
 */
package unnamed

import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.UpdateTripPurposeUseCase

internal class TripPurposeEffectHandler(
    private val updateTripPurposeUseCase: UpdateTripPurposeUseCase,
) : LatestTransformHandler<TripPurposeFeature.Update>(TripPurposeFeature.Update::class) {

    override suspend fun transform(cmd: TripPurposeFeature.Update) = flow {
        updateTripPurposeUseCase(cmd.id, cmd.purpose)
            .onSuccess { emitResult(TripPurposeFeature.Result.Updated(cmd.id, cmd.purpose)) }
    }
}
