package unnamed

import kotlinx.serialization.Serializable as WithSerializer

/**
 * An instance built without arguments carries the page type name "LiveTracking".
 */
@WithSerializer
data class UserShareFlightPageDTO(
    val pageTypeName: String = "LiveTracking"
) {
    public companion object
}
