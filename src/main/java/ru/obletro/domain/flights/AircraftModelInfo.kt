/*
 * Holds an aircraft model's id and name, serializable with kotlinx.serialization and passable
 * between Android components as a Parcelable. writeToParcel writes the long then the string, and
 * createFromParcel reads them back in that same order.
 */
package ru.obletro.domain.flights

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class AircraftModelInfo(
    val id: Long,
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AircraftModelInfo> = Creator()
    }

    class Creator : Parcelable.Creator<AircraftModelInfo> {
        override fun createFromParcel(parcel: Parcel): AircraftModelInfo {
            // The reads must follow writeToParcel's order, and a null name read from the parcel
            // throws at the !!.
            return AircraftModelInfo(
                id = parcel.readLong(),
                name = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AircraftModelInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.name)
    }
}
