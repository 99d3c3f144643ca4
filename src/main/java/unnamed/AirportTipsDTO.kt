/*
 * Serializable wrapper holding the list of airport tip entries.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AirportTipsDTO(
    val tips: List<AirportTipDTO>
)
