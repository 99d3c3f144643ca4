/*
 * Holds one airline tip as a value that can be serialized and passed through an Android Parcel;
 * writeToParcel and CREATOR must use the same field order, and the nested Type maps API strings to
 * enum constants.
 */
package ru.obletro.domain.flights

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AirlineTipInfo(
    val id: Long,
    val tipType: Type,
    val description: String,
    val source: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirlineTipInfo> = object : Parcelable.Creator<AirlineTipInfo> {
            override fun createFromParcel(parcel: Parcel): AirlineTipInfo =
                AirlineTipInfo(
                    id = parcel.readLong(),
                    tipType = requireNotNull(parcel.readString()).let { Type.valueOf(it) },
                    description = requireNotNull(parcel.readString()),
                    source = parcel.readString()
                )

            override fun newArray(size: Int): Array<AirlineTipInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(tipType.name)
        dest.writeString(description)
        dest.writeString(source)
    }

    enum class Type(val apiValue: String) {
        Recommendation("recommendation"),
        BagDrop("bag_drop"),
        SelfService("self_service"),
        SpecialService("special_service"),
        TerminalSpecific("terminal_specific"),
        SpecialLuggage("special_luggage"),
        Other("");

        companion object {
            // Unknown API values fall back to Other.
            fun fromApiValue(value: String?): Type =
                entries.firstOrNull { it.apiValue == value } ?: Other
        }
    }
}
