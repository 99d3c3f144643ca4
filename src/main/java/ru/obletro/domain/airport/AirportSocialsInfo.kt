/*
 * Holds an airport's optional phone, web and social links, serializable with kotlinx.serialization
 * and passable through Android Parcels; each of the five fields may be null.
 */
package ru.obletro.domain.airport

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AirportSocialsInfo(
    val phone: String?,
    val webUrl: String?,
    val instagram: String?,
    val facebook: String?,
    val twitter: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same order;
     * reordering either side shifts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(webUrl)
        parcel.writeString(instagram)
        parcel.writeString(facebook)
        parcel.writeString(twitter)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AirportSocialsInfo> {
            override fun createFromParcel(parcel: Parcel): AirportSocialsInfo = AirportSocialsInfo(
                phone = parcel.readString(),
                webUrl = parcel.readString(),
                instagram = parcel.readString(),
                facebook = parcel.readString(),
                twitter = parcel.readString(),
            )

            // Slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<AirportSocialsInfo?> = arrayOfNulls(size)
        }
    }
}
