/*
 * Holds an airport's optional description and image URL, serializable with kotlinx.serialization
 * and passed between Android components through hand-written Parcelable code; writeToParcel and
 * Creator must keep the same field order.
 */
package ru.obletro.domain.airport

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AirportAboutInfo(
    val description: String?,
    val imageUrl: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirportAboutInfo> = Creator()
    }

    class Creator : Parcelable.Creator<AirportAboutInfo> {

        override fun createFromParcel(parcel: Parcel): AirportAboutInfo {
            // Reads description before imageUrl, matching writeToParcel; swapping them would mix
            // the fields.
            return AirportAboutInfo(
                description = parcel.readString(),
                imageUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AirportAboutInfo?> {
            return arrayOfNulls(size)
        }
    }
}
