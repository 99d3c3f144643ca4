/*
 * Stores an airport's latitude and longitude as floats, serializable with kotlinx and passed
 * through Android Parcels by hand-written Parcelable code.
 */
package ru.obletro.domain.airport

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AirportLocationInfo(
    val latitude: Float,
    val longitude: Float,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: latitude first, then
        // longitude.
        out.writeFloat(latitude)
        out.writeFloat(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirportLocationInfo> =
            object : Parcelable.Creator<AirportLocationInfo> {
                // Reads the two floats back in write order; swapping them would silently exchange
                // the coordinates.
                override fun createFromParcel(parcel: Parcel): AirportLocationInfo =
                    AirportLocationInfo(
                        latitude = parcel.readFloat(),
                        longitude = parcel.readFloat(),
                    )

                override fun newArray(size: Int): Array<AirportLocationInfo?> =
                    arrayOfNulls(size)
            }
    }
}
