package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable for storage and Parcelable for passing between Android components; terminal fields
 * are null when no terminal applies.
 */
@Serializable
@Parcelize
data class AirportGateInfo(
    val id: Int,
    val terminalId: Int?,
    val name: String,
    val terminalName: String?,
    val location: LatLng
) : Parcelable
