/*
 * Serializable page description whose type name defaults to "LiveTracking" when missing.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserShareFlightPageDTO(
    val pageTypeName: String = "LiveTracking"
) {
    public companion object
}
