/*
 * Stores an optional map URL and a list of map files, serializable with kotlinx and parcelled by
 * hand: the list is written as a count followed by each element's own parcel data.
 */
package ru.obletro.domain.airport

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AirportMapsInfo(
    val mapUrl: String?,
    val maps: List<AirportMapFileInfo>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mapUrl)
        // This count tells createFromParcel how many elements to read back.
        out.writeInt(maps.size)
        maps.forEach {
            // Each element writes itself into the same Parcel, so the records sit back to back
            // with no separators.
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirportMapsInfo> =
            object : Parcelable.Creator<AirportMapsInfo> {
                override fun createFromParcel(parcel: Parcel): AirportMapsInfo {
                    val mapUrl = parcel.readString()
                    // The size prefix must be read before the elements, for example a count of 3
                    // means three element reads.
                    val mapsListSize = parcel.readInt()
                    val mapsList = ArrayList<AirportMapFileInfo>(mapsListSize)
                    repeat(mapsListSize) {
                        mapsList.add(AirportMapFileInfo.CREATOR.createFromParcel(parcel))
                    }
                    return AirportMapsInfo(
                        mapUrl = mapUrl,
                        maps = mapsList,
                    )
                }

                override fun newArray(size: Int): Array<AirportMapsInfo?> =
                    arrayOfNulls(size)
            }
    }
}
