/*
 * Emits a compensation event with the action's flight id when the confirmation link's URL contains
 * the expected substring.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.user.CompensationFlightInfo

class UrlConfirmationEmitter(
    private val state: FlightCompensationActions.ConfirmationLink,
    private val confirmationType: CompensationFlightInfo.ConfirmationType,
) {
    suspend fun emitTo(collector: FlowCollector<CompensationContract.Effect.CompensationEvent>) {
        // The cast is unconditional, so any confirmation type other than ByUrl throws
        // ClassCastException before anything is emitted.
        val byUrl = confirmationType as CompensationFlightInfo.ConfirmationType.ByUrl
        if (state.url.contains(byUrl.urlContains)) {
            collector.emit(CompensationContract.Effect.CompensationEvent(state.flightId))
        }
    }
}
