package ru.obletro.domain.airport

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One map file of an airport (a terminal plan and the like).
 */
@Serializable
data class AirportMapFileInfo(
    val name: String,
    val fileUrl: String,
    val category: String,
    val type: AirportMapFileType,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(fileUrl)
        out.writeString(category)
        out.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirportMapFileInfo> =
            object : Parcelable.Creator<AirportMapFileInfo> {
                override fun createFromParcel(parcel: Parcel) = AirportMapFileInfo(
                    name = parcel.readString().orEmpty(),
                    fileUrl = parcel.readString().orEmpty(),
                    category = parcel.readString().orEmpty(),
                    type = AirportMapFileType.valueOf(parcel.readString()!!),
                )

                override fun newArray(size: Int): Array<AirportMapFileInfo?> = arrayOfNulls(size)
            }
    }
}
