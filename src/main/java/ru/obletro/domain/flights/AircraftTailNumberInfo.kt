/*
 * Holds an aircraft's tail number with its model's id and name, serializable with
 * kotlinx.serialization and Parcelable for Android. writeToParcel and createFromParcel share one
 * field order: long, string, string, long.
 */
package ru.obletro.domain.flights

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class AircraftTailNumberInfo(
    val id: Long,
    val modelName: String,
    val tailNumber: String,
    val modelId: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AircraftTailNumberInfo> = Creator()
    }

    class Creator : Parcelable.Creator<AircraftTailNumberInfo> {
        override fun createFromParcel(parcel: Parcel): AircraftTailNumberInfo {
            // If the two string reads were swapped, modelName and tailNumber would silently trade
            // values, since both are strings. A null string in the parcel throws at the !!.
            return AircraftTailNumberInfo(
                id = parcel.readLong(),
                modelName = parcel.readString()!!,
                tailNumber = parcel.readString()!!,
                modelId = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AircraftTailNumberInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this write order needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.modelName)
        parcel.writeString(this.tailNumber)
        parcel.writeLong(this.modelId)
    }
}
