/*
 * Closed set of compensation-flight effects: confirm by link or by flight id, dismiss, or toggle
 * the status of several flights.
 */
package unnamed

import ru.obletro.domain.user.CompensationFlightInfo
import ru.obletro.i_user.use_case.ToggleCompensationFlightStatusUseCase

sealed interface CompensationEffect {
    class ConfirmationLink(
        val url: String,
        val flightId: Long,
        val confirmation: CompensationFlightInfo.ConfirmationType
    ) : CompensationEffect
    class ConfirmationById(
        val flightId: Long,
        val confirmation: CompensationFlightInfo.ConfirmationType
    ) : CompensationEffect
    class Dismissed : CompensationEffect
    /**
     * One effect applies the same toggle type to every id in the list.
     */
    class ToggleStatus(
        val flightIds: List<Long>,
        val type: ToggleCompensationFlightStatusUseCase.Type
    ) : CompensationEffect
}
