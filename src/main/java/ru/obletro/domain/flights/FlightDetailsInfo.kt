package ru.obletro.domain.flights

import android.os.Parcelable
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.domain.serializer.DomainLocalDateSerializer
import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer
import ru.obletro.domain.user.UserSavedFlightContactsInfo

import unnamed.FlightSource

/**
 * A flight's full details as the flight details screen shows them; cached as JSON by
 * FlightDetailsStorage.
 */
@Serializable
data class FlightDetailsInfo(
    val id: Long,
    val flightIata: String,
    val status: AirportFlightStatus,
    @Serializable(with = DomainLocalDateSerializer::class)
    val date: LocalDate,
    val departure: FlightDetailsPartInfo,
    val arrival: FlightDetailsPartInfo,
    val durationMinutes: Long,
    val airline: BriefAirlineInfo,
    val subscriptionType: FlightSubscriptionType,
    val bookingDetails: FlightBookingDetailsInfo,
    val positionsInfo: FlightPositionsInfo,
    val operatorInfo: FlightDetailsCodeShareOperatorInfo?,
    val note: String?,
    val timelines: FlightTimelinesInfo,
    val source: FlightSource?,
    val lastUpdate: FlightLastUpdateType,
    val aircraftInfo: BaseAircraftDetailsInfo?,
    val services: List<FlightServiceInfo>,
    val ownership: FlightOwnership,
    val travelDocsState: TravelDocsState,
    val distance: MeasureUnit.DistanceUnit,
    val checkInUrl: String?,
    val notificationsType: NotificationsPreferences.NotificationsType?,
    val flightTimes: FlightTimesInfo,
    val continuationOf: ContinuedByFlightInfo?,
    val trip: FlightTripInfo?,
) {

    /**
     * Whose flight this is for the user: their own, a friend's they follow, or neither.
     */
    @Serializable
    enum class FlightOwnership(val type: String, val supportsLiveUpdates: Boolean) {
        Mine("mine", true),
        None("", false),
        Friend("friend", true);

        companion object {
            /** An unknown or missing type reads as None. */
            fun fromType(type: String?): FlightOwnership = entries.firstOrNull { it.type == type } ?: None
        }
    }

    @Serializable
    sealed interface TravelDocsState : Parcelable {

        @Serializable
        @Parcelize
        class None : TravelDocsState

        @Serializable
        @Parcelize
        data class Available(val count: Int) : TravelDocsState
    }

    @Serializable
    @Parcelize
    data class FlightTripInfo(
        val id: Long,
        val name: String?,
        val canRename: Boolean,
    ) : Parcelable

    /**
     * Times are split into departure, arrival and optional totals, each holding scheduled,
     * estimated and actual values that may be null independently.
     */
    @Serializable
    @Parcelize
    data class FlightTimesInfo(
        val departure: DepartureTimesInfo,
        val arrival: ArrivalTimesInfo,
        val totals: TotalsTimesInfo?,
    ) : Parcelable {

        @Serializable
        @Parcelize
        data class DepartureTimesInfo(
            val gateDeparture: TimePointInfo?,
            val taxi: MinutesInfo?,
            val takeOff: TimePointInfo?,
        ) : Parcelable

        @Serializable
        @Parcelize
        data class ArrivalTimesInfo(
            val landing: TimePointInfo?,
            val taxi: MinutesInfo?,
            val gateArrival: TimePointInfo?,
        ) : Parcelable

        @Serializable
        @Parcelize
        data class TotalsTimesInfo(
            val airTime: MinutesInfo?,
            val totalTime: MinutesInfo?,
        ) : Parcelable

        @Serializable
        @Parcelize
        data class MinutesInfo(
            val scheduled: Int?,
            val estimated: Int?,
            val actual: Int?,
        ) : Parcelable

        @Serializable
        @Parcelize
        data class TimePointInfo(
            @Serializable(with = DomainZonedDateTimeSerializer::class) val scheduled: ZonedDateTime?,
            @Serializable(with = DomainZonedDateTimeSerializer::class) val estimated: ZonedDateTime?,
            @Serializable(with = DomainZonedDateTimeSerializer::class) val actual: ZonedDateTime?,
        ) : Parcelable
    }

    /**
     * The delay prediction for the flight and the state its monitoring is in.
     */
    @Serializable
    @Parcelize
    data class DelayPredict(val state: State) : Parcelable {

        @Serializable
        sealed interface State : Parcelable {

            @Serializable
            @Parcelize
            data class PreMonitoring(
                @Serializable(with = DomainZonedDateTimeSerializer::class) val predictStartsAt: ZonedDateTime?,
            ) : State

            @Serializable
            @Parcelize
            data class Monitoring(
                @Serializable(with = DomainZonedDateTimeSerializer::class) val updatedAt: ZonedDateTime?,
            ) : State

            @Serializable
            @Parcelize
            data class WarningPredict(
                val prediction: Prediction,
                val reason: Reason?,
                @Serializable(with = DomainZonedDateTimeSerializer::class) val updatedAt: ZonedDateTime?,
            ) : State

            @Serializable
            @Parcelize
            data class WarningConfirmed(
                val reason: Reason?,
                @Serializable(with = DomainZonedDateTimeSerializer::class) val updatedAt: ZonedDateTime?,
            ) : State

            @Serializable
            @Parcelize
            data class Calm(
                @Serializable(with = DomainZonedDateTimeSerializer::class) val updatedAt: ZonedDateTime?,
            ) : State

            @Serializable
            @Parcelize
            class Locked : State
        }

        @Serializable
        @Parcelize
        data class Prediction(
            @Serializable(with = DomainZonedDateTimeSerializer::class) val departureTime: ZonedDateTime,
            val delayMinutes: Int,
        ) : Parcelable

        @Serializable
        @Parcelize
        data class Reason(val code: ReasonCode, val context: Context) : Parcelable {

            @Serializable
            @Parcelize
            data class Context(val airport: String) : Parcelable
        }

        /**
         * The API's delay reason codes. The first commit names none of them, so no code is known
         * yet and every reason reads as unknown.
         */
        @Serializable
        enum class ReasonCode(val apiValue: String) {
            ;

            companion object {
                fun fromApiValue(value: String?): ReasonCode? = entries.firstOrNull { it.apiValue == value }
            }
        }
    }

    /**
     * The people the flight is shared with.
     */
    @Serializable
    @Parcelize
    data class ShareWithFamilyInfo(
        val contacts: List<ContactInfo> = emptyList(),
    ) : Parcelable {

        @Serializable
        @Parcelize
        data class ContactInfo(
            val channel: UserSavedFlightContactsInfo.ContactChannel,
            val displayName: String,
            val recipient: String,
            val username: String? = null,
        ) : Parcelable
    }
}
