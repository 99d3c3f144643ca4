/*
 * Holds gate, terminal, airport, scheduled and actual times, location, baggage and two weather
 * values, and can be both serialized with kotlinx.serialization and passed through an Android
 * Parcel. Parceling is hand-written: writeToParcel emits fields in a fixed order, and the Parcel
 * constructor, which CREATOR hands to Android, reads them back in exactly that order.
 */
package ru.obletro.domain.flights

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportWeatherInfo
import ru.obletro.domain.airport.FlightDetailsAirportBriefInfo
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

/**
 * The annotations on the two times route them through DomainZonedDateTimeSerializer for
 * kotlinx.serialization only; the Parcel path below writes them with Java serialization instead.
 */
@Serializable
data class FlightDetailsPartInfo(
    val gate: String?,
    val terminal: String?,
    val terminalId: Int?,
    val gateId: Int?,
    val airportWeather: AirportWeatherInfo?,
    val airport: FlightDetailsAirportBriefInfo,
    @Serializable(with = DomainZonedDateTimeSerializer::class)
    val scheduledTime: ZonedDateTime,
    @Serializable(with = DomainZonedDateTimeSerializer::class)
    val realTime: ZonedDateTime?,
    val location: LocationInfo,
    val baggage: FlightDetailsBaggageInfo,
    val weatherByTime: AirportWeatherInfo?
): Parcelable {
    /**
     * Reads must mirror writeToParcel field by field, because reordering or adding a field on one
     * side only shifts every later read. For the nullable ints and weather values, a leading 0
     * means null and anything else means the value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcelableCreator<AirportWeatherInfo>().createFromParcel(parcel) else null },
        FlightDetailsAirportBriefInfo.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as ZonedDateTime,
        parcel.readSerializable() as ZonedDateTime?,
        parcelableCreator<LocationInfo>().createFromParcel(parcel),
        parcel.readParcelable(FlightDetailsPartInfo::class.java.classLoader)!!,
        parcel.readInt().let { if (it != 0) parcelableCreator<AirportWeatherInfo>().createFromParcel(parcel) else null }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gate)
        dest.writeString(terminal)
        // Each nullable non-string value gets a presence flag: terminalId 5 is written as 1 then
        // 5, while null is written as a single 0.
        terminalId.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        gateId.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        airportWeather.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        airport.writeToParcel(dest, flags)
        // realTime may be null here, and readSerializable then returns null, which the
        // constructor's nullable cast accepts.
        dest.writeSerializable(scheduledTime)
        dest.writeSerializable(realTime)
        location.writeToParcel(dest, flags)
        // Unlike the other nested objects, baggage is written together with its class name, which
        // readParcelable needs to locate its creator.
        dest.writeParcelable(baggage, flags)
        weatherByTime.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailsPartInfo> = object : Parcelable.Creator<FlightDetailsPartInfo> {
            override fun createFromParcel(parcel: Parcel): FlightDetailsPartInfo {
                return FlightDetailsPartInfo(parcel)
            }

            override fun newArray(size: Int): Array<FlightDetailsPartInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
