/*
 * Holds one end of a flight search result (airport code, city, scheduled and optional actual time,
 * and date) and makes it both kotlinx-serializable and Parcelable. Times and dates use custom
 * serializers for kotlinx and Java serialization for parcels. Parcel writing and reading are
 * positional, so both sides must keep the same field order.
 */
package ru.obletro.domain.flights

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import ru.obletro.domain.serializer.DomainLocalDateSerializer
import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

@Serializable
data class FlightSearchResultPartInto(
    val airportIata: String,
    val cityName: String,
    @Serializable(with = DomainZonedDateTimeSerializer::class)
    val time: ZonedDateTime,
    @Serializable(with = DomainZonedDateTimeSerializer::class)
    val realTime: ZonedDateTime? = null,
    @Serializable(with = DomainLocalDateSerializer::class)
    val date: LocalDate,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(airportIata)
            writeString(cityName)
            writeSerializable(time)
            // realTime may be null; writeSerializable accepts null and readSerializable returns
            // it, hence the nullable cast on read.
            writeSerializable(realTime)
            writeSerializable(date)
        }
    }

    class Creator : Parcelable.Creator<FlightSearchResultPartInto> {
        override fun createFromParcel(parcel: Parcel): FlightSearchResultPartInto {
            return FlightSearchResultPartInto(
                airportIata = parcel.readString()!!,
                cityName = parcel.readString()!!,
                time = parcel.readSerializable() as ZonedDateTime,
                realTime = parcel.readSerializable() as ZonedDateTime?,
                date = parcel.readSerializable() as LocalDate
            )
        }

        override fun newArray(size: Int): Array<FlightSearchResultPartInto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightSearchResultPartInto> = Creator()
    }
}
