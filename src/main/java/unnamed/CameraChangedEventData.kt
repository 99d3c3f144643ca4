/*
 * Holds a camera change's begin value and an end value that may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

@Serializable
internal data class CameraChangedEventData(
    @SerializedName("begin") val begin: Long,
    @SerializedName("end") val end: Long?,
)
