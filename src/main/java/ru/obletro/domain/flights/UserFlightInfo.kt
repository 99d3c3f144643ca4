package ru.obletro.domain.flights

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.serialization.Serializable
import ru.obletro.domain.serializer.DomainLocalDateSerializer

/**
 * One flight of a user's trip, as GetUserFlightResponseObj.transform() builds it. Written to a
 * parcel inline (UserFlightTripInfo reads it back through CREATOR).
 */
@Serializable
data class UserFlightInfo(
    val id: Long,
    val airlineSquareImage: String?,
    val status: AirportFlightStatus,
    val flightIata: String,
    @Serializable(DomainLocalDateSerializer::class)
    val date: LocalDate,
    val durationMinutes: Int,
    val arrivalInfo: UserFlightPartInfo,
    val departureInfo: UserFlightPartInfo,
    val airlineName: String,
    val subscriptionType: FlightSubscriptionType,
    val marketingAirlineId: Long,
    val operator: FlightDetailsCodeShareOperatorInfo?,
    val timelines: FlightTimelinesInfo,
    val quickActions: QuickActionsInfo,
) : Parcelable {

    // Days between the departure's local date and the arrival's, each read at its own airport
    // (the actual time where known, else the scheduled one).
    fun calculateNextDayCount(): Int {
        val departure = departureInfo.realTime ?: departureInfo.scheduleTime
        val arrival = arrivalInfo.realTime ?: arrivalInfo.scheduleTime
        return ChronoUnit.DAYS.between(departure.toLocalDate(), arrival.toLocalDate()).toInt()
    }

    private constructor(source: Parcel) : this(
        id = source.readLong(),
        airlineSquareImage = source.readString(),
        status = source.readParcelable(UserFlightInfo::class.java.classLoader)!!,
        flightIata = source.readString()!!,
        date = source.readSerializable() as LocalDate,
        durationMinutes = source.readInt(),
        arrivalInfo = source.readParcelable(UserFlightInfo::class.java.classLoader)!!,
        departureInfo = source.readParcelable(UserFlightInfo::class.java.classLoader)!!,
        airlineName = source.readString()!!,
        subscriptionType = source.readParcelable(UserFlightInfo::class.java.classLoader)!!,
        marketingAirlineId = source.readLong(),
        operator = source.readParcelable(UserFlightInfo::class.java.classLoader),
        timelines = source.readParcelable(UserFlightInfo::class.java.classLoader)!!,
        quickActions = source.readParcelable(UserFlightInfo::class.java.classLoader)!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(airlineSquareImage)
        dest.writeParcelable(status, flags)
        dest.writeString(flightIata)
        dest.writeSerializable(date)
        dest.writeInt(durationMinutes)
        dest.writeParcelable(arrivalInfo, flags)
        dest.writeParcelable(departureInfo, flags)
        dest.writeString(airlineName)
        dest.writeParcelable(subscriptionType, flags)
        dest.writeLong(marketingAirlineId)
        dest.writeParcelable(operator, flags)
        dest.writeParcelable(timelines, flags)
        dest.writeParcelable(quickActions, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserFlightInfo> {
            override fun createFromParcel(source: Parcel): UserFlightInfo = UserFlightInfo(source)
            override fun newArray(size: Int): Array<UserFlightInfo?> = arrayOfNulls(size)
        }
    }
}
