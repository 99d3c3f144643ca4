/*
 * Serializable wrapper for flight stats, with an empty companion object that extensions can attach
 * to.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
data class UserFlightFullStatsInfoStorageDTO(val info: UserFlightFullStats) {
    companion object
}
