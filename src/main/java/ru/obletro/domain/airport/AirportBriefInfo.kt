/*
 * Holds a short airport summary that can be sent through kotlinx serialization or an Android
 * Parcel. The secondary constructor reads fields in the same order that writeToParcel writes them,
 * and CREATOR sends incoming parcels to that constructor, so both sides must change together.
 */
package ru.obletro.domain.airport

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.location.LocationInfo

@Serializable
data class AirportBriefInfo(
    val id: Long,
    val name: String,
    val countryName: String,
    val cityName: String?,
    val iataCode: String,
    val isFavorite: Boolean,
    val countryFlag: String,
    val distance: MeasureUnit.DistanceUnit,
    val location: LocationInfo? = null,
) : Parcelable {

    /**
     * A null string read for a non-null field becomes empty, while cityName keeps null; a missing
     * distance throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readParcelable<MeasureUnit.DistanceUnit>(AirportBriefInfo::class.java.classLoader)!!,
        parcel.readInt().takeIf { it != 0 }
            ?.let { LocationInfo.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(countryName)
        parcel.writeString(cityName)
        parcel.writeString(iataCode)
        // Read back as true for any non-zero int.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(countryFlag)
        parcel.writeParcelable(distance, flags)
        // Writes a 1 and then the location's own fields, or just 0, which the constructor checks
        // before calling LocationInfo.CREATOR.
        location?.let {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirportBriefInfo> =
            object : Parcelable.Creator<AirportBriefInfo> {
                override fun createFromParcel(source: Parcel): AirportBriefInfo =
                    AirportBriefInfo(source)

                override fun newArray(size: Int): Array<AirportBriefInfo?> = arrayOfNulls(size)
            }
    }
}
