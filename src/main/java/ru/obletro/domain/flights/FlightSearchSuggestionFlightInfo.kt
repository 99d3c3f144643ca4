/*
 * Holds one airline flight suggestion that can be serialized with kotlinx.serialization or passed
 * through an Android Parcel. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR hands that constructor to the framework.
 */
package ru.obletro.domain.flights

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FlightSearchSuggestionFlightInfo(
    val airlineIataCode: String,
    val flightNumber: String,
    val airlineName: String,
    val arrivalCity: String?,
    val airlineSquareImage: String?,
    val airlineId: Long?,
    val airlineActive: Boolean
) : Parcelable {
    /**
     * The first three strings are forced non-null, so a parcel holding null in those slots throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        airlineIataCode = parcel.readString()!!,
        flightNumber = parcel.readString()!!,
        airlineName = parcel.readString()!!,
        arrivalCity = parcel.readString(),
        airlineSquareImage = parcel.readString(),
        // a presence flag precedes the optional airline id
        airlineId = if (parcel.readInt() == 0) null else parcel.readLong(),
        airlineActive = parcel.readInt() != 0
    )

    /**
     * Any reordering here must be mirrored in the parcel constructor, or fields will be read into
     * the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(airlineIataCode)
        parcel.writeString(flightNumber)
        parcel.writeString(airlineName)
        parcel.writeString(arrivalCity)
        parcel.writeString(airlineSquareImage)
        // For example, an airlineId of 42 is written as 1 then 42, while null writes only 0.
        if (airlineId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(airlineId)
        }
        // The boolean travels as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (airlineActive) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightSearchSuggestionFlightInfo> =
            object : Parcelable.Creator<FlightSearchSuggestionFlightInfo> {
                override fun createFromParcel(parcel: Parcel): FlightSearchSuggestionFlightInfo =
                    FlightSearchSuggestionFlightInfo(parcel)

                // Returns an array of nulls for the framework to fill.
                override fun newArray(size: Int): Array<FlightSearchSuggestionFlightInfo?> =
                    arrayOfNulls(size)
            }
    }
}
