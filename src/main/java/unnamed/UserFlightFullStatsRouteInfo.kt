/*
 * Carries one route's statistics and can be both serialized and passed in a Parcel. writeToParcel
 * writes id, from, to and percent in that order, then lets flightsReference append its own fields.
 * The creator must read them back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Full Route information
 */
@Serializable
public data class UserFlightFullStatsRouteInfo(
    val id : Long,
    val from : String,

    val to : String,

    val percent : Float,

    val flightsReference : UserFlightStatsFlightsReference
) : Parcelable
{
    // 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(from)
        dest.writeString(to)
        dest.writeFloat(percent)
        flightsReference.writeToParcel(dest, flags)
    }

    companion object
    {
        // Android finds a Parcelable's creator through a static CREATOR field, which @JvmField
        // provides here.
        @JvmField
        public val CREATOR: Parcelable.Creator<UserFlightFullStatsRouteInfo> = UserFlightFullStatsRouteInfoCreator()
    }
}
