package ru.obletro.domain.location

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A point on the map, in degrees.
 */
@Serializable
data class LocationInfo(
    val latitude: Double,
    val longitude: Double,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationInfo> =
            object : Parcelable.Creator<LocationInfo> {
                override fun createFromParcel(source: Parcel): LocationInfo =
                    LocationInfo(source.readDouble(), source.readDouble())

                override fun newArray(size: Int): Array<LocationInfo?> = arrayOfNulls(size)
            }
    }
}
