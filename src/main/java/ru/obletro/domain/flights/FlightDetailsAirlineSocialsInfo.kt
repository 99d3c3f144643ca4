/*
 * Holds an airline's optional website and social profile strings, serializable with
 * kotlinx.serialization and passable between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: website, instagram, facebook, twitter.
 */
package ru.obletro.domain.flights

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FlightDetailsAirlineSocialsInfo(
    val websiteUrl: String?,
    val instagram: String?,
    val facebook: String?,
    val twitter: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(websiteUrl)
        dest.writeString(instagram)
        dest.writeString(facebook)
        dest.writeString(twitter)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlightDetailsAirlineSocialsInfo> {

            // Reads the strings back in the exact order writeToParcel wrote them, and each null
            // that was written comes back as null.
            override fun createFromParcel(parcel: Parcel) = FlightDetailsAirlineSocialsInfo(
                websiteUrl = parcel.readString(),
                instagram = parcel.readString(),
                facebook = parcel.readString(),
                twitter = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<FlightDetailsAirlineSocialsInfo?>(size)
        }
    }
}
