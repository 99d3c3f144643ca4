/*
 * Serializable record of the signals last alerted per flight, a dismissal deadline and whether the
 * update was shown.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
internal data class LiveUpdateDeliveryInfo(
    val lastAlertedSignals: Map<FlightId, SignificantFlightSignals> = mapOf(),
    val dismissedUntilMs: Long? = null,
    val wasShown: Boolean = false,
) {
    companion object {
        /**
         * One hour, which is 3,600,000 ms.
         */
        val dismissDurationMs = TimeUnit.MINUTES.toMillis(60L)
    }

    fun isDismissed(event: FlightEvent, nowMs: Long): Boolean {
        return when (event) {
            is FlightEvent.Landed -> {
                // Only Landed events can be dismissed; with dismissedUntilMs 1000, nowMs 999 gives
                // true and nowMs 1000 gives false.
                dismissedUntilMs != null && nowMs < dismissedUntilMs
            }
            else -> false
        }
    }
}
