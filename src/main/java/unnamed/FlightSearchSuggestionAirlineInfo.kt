/*
 * Airline suggestion data that is both serializable and Parcelable, with writing done here and
 * reading delegated to AirlineInfoCreator.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
data class FlightSearchSuggestionAirlineInfo(
    val id: Long,
    val name: String,
    val code: String,
    val displayCode: String,
    val airlineImage: AirlineDetails.ConfigSource = AirlineDetails.ConfigSource(null, null),
    val isActive: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order (id, name, code, displayCode, image, active flag) must match the order
     * CREATOR reads; isActive goes out as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(displayCode)
        airlineImage.writeToParcel(dest, flags)
        dest.writeInt(if (isActive) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightSearchSuggestionAirlineInfo> = AirlineInfoCreator()
    }
}
