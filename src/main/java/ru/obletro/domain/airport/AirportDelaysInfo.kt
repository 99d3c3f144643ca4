package ru.obletro.domain.airport

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * An airport's delay index: its level, the average delay and the shares of delayed, cancelled and
 * on-time flights among the flights counted.
 */
@Serializable
data class AirportDelaysInfo(
    val type: Type,
    val averageDelayMinutes: Int,
    val delayedPercentage: Int,
    val cancelledPercentage: Int,
    val onTimePercentage: Int,
    val totalFlights: Int,
) : Parcelable {

    @Serializable
    enum class Type(val type: String) {
        Low("low"),
        Medium("medium"),
        High("high");

        companion object {
            /** Null for an unknown level. */
            fun fromType(type: String?): Type? = entries.firstOrNull { it.type.equals(type, ignoreCase = true) }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(averageDelayMinutes)
        dest.writeInt(delayedPercentage)
        dest.writeInt(cancelledPercentage)
        dest.writeInt(onTimePercentage)
        dest.writeInt(totalFlights)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AirportDelaysInfo> {
            override fun createFromParcel(parcel: Parcel): AirportDelaysInfo = AirportDelaysInfo(
                type = Type.valueOf(parcel.readString()!!),
                averageDelayMinutes = parcel.readInt(),
                delayedPercentage = parcel.readInt(),
                cancelledPercentage = parcel.readInt(),
                onTimePercentage = parcel.readInt(),
                totalFlights = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<AirportDelaysInfo?> = arrayOfNulls(size)
        }
    }
}
