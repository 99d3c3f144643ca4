/*
 * Serializable options in which every property is nullable; each one is read and written under its
 * @SerialName key, not under its Kotlin property name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FlightFilterOptions(
    @SerialName("notificationLevel") val query: String?,
    @SerialName("newFlightsPush") val isDirect: Boolean?,
    @SerialName("liveUpdatesEnabled") val hasBaggage: Boolean?,
    @SerialName("showInWidget") val isRefundable: Boolean?,
)
