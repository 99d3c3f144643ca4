/*
 * Sends a Throwable to handleError on a view model picked by id. Id 0 expects RateAppVm and any
 * other id expects ShareFlightVm; a receiver of another type throws ClassCastException.
 */
package unnamed

import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightVm
import ru.obletro.byair.features.rate_app.RateAppVm

class ErrorForwardingReference(
    private val id: Int,
    private val receiver: Any
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        when (id) {
            0 -> {

                run {
                    (receiver as RateAppVm).handleError(error)
                }
            }

            else -> {

                run {
                    (receiver as ShareFlightVm).handleError(error)
                }
            }
        }
    }
}
