@file:UseSerializers(DomainZonedDateTimeSerializer::class)

package ru.obletro.domain.flights

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

/**
 * One phase of a flight's timeline. Each real* time is null while only the planned time is known.
 */
@Serializable
sealed class FlightTimelineState : Parcelable {

    /** Before check-in; uiEndTime is the end shown to the user. */
    @Serializable
    @Parcelize
    data class Scheduled(
        val endTime: ZonedDateTime,
        val uiEndTime: ZonedDateTime,
        val rules: AirlinesRules?,
        val departureTerminal: String?,
    ) : FlightTimelineState()

    /** The risks are shares (0..1) of missing the check-in. */
    @Serializable
    @Parcelize
    data class CheckIn(
        val startTime: ZonedDateTime,
        val endTime: ZonedDateTime,
        val lowRisk: Float,
        val mediumRisk: Float,
        val highRisk: Float,
        val rules: AirlinesRules?,
        val checkInDesk: String?,
        val canSkip: Boolean = false,
        val isSkipped: Boolean = false,
    ) : FlightTimelineState()

    @Serializable
    @Parcelize
    data class Boarding(
        val startTime: ZonedDateTime,
        val realStartTime: ZonedDateTime?,
        val endTime: ZonedDateTime,
        val realEndTime: ZonedDateTime?,
        val lowRisk: Float,
        val mediumRisk: Float,
        val highRisk: Float,
        val rules: AirlinesRules?,
        val departureGate: String?,
        val seatNumber: String?,
        val seatType: FlightBookingSeatType,
        val canSkip: Boolean = false,
        val isSkipped: Boolean = false,
    ) : FlightTimelineState()

    @Serializable
    @Parcelize
    data class Departure(
        val startTime: ZonedDateTime,
        val endTime: ZonedDateTime,
        val realEndTime: ZonedDateTime?,
        val isOverdue: Boolean,
        val departureGate: String?,
        val seatNumber: String?,
        val seatType: FlightBookingSeatType,
    ) : FlightTimelineState()

    @Serializable
    @Parcelize
    data class EnRoute(
        val departureTime: ZonedDateTime,
        val realDepartureTime: ZonedDateTime?,
        val arrivalTime: ZonedDateTime,
        val realArrivalTime: ZonedDateTime?,
        val isOverdue: Boolean,
        val arrivalTerminal: String?,
        val baggage: String? = null,
    ) : FlightTimelineState()

    @Serializable
    @Parcelize
    data class Landed(
        val time: ZonedDateTime,
        val realTime: ZonedDateTime?,
        val baggage: String?,
    ) : FlightTimelineState()

    /** continuedBy is the flight that takes the passengers on, when there is one. */
    @Serializable
    @Parcelize
    data class Diverted(
        val airport: DivertedAirportInfo?,
        val arrivalTime: ZonedDateTime,
        val continuedBy: ContinuedByFlightInfo? = null,
    ) : FlightTimelineState()

    @Serializable
    @Parcelize
    data object Cancelled : FlightTimelineState()

    @Serializable
    @Parcelize
    data object Unknown : FlightTimelineState()

    /**
     * The check-in and boarding windows: the airline's own, or the general ones.
     */
    @Serializable
    sealed interface AirlinesRules : Parcelable {
        val onlineCheckIn: RulePartInfo
        val airportCheckIn: RulePartInfo
        val boarding: RulePartInfo

        @Serializable
        @Parcelize
        data class ByAirline(
            val airlineName: String,
            val airlineImage: String? = null,
            override val onlineCheckIn: RulePartInfo,
            override val airportCheckIn: RulePartInfo,
            override val boarding: RulePartInfo,
        ) : AirlinesRules

        @Serializable
        @Parcelize
        data class General(
            override val onlineCheckIn: RulePartInfo,
            override val airportCheckIn: RulePartInfo,
            override val boarding: RulePartInfo,
        ) : AirlinesRules

        @Serializable
        @Parcelize
        data class RulePartInfo(
            val domestic: RuleItemInfo,
            val international: RuleItemInfo,
        ) : Parcelable {

            /** A window in minutes. */
            @Serializable
            @Parcelize
            data class RuleItemInfo(
                val startMinutes: Int,
                val endMinutes: Int,
            ) : Parcelable
        }
    }
}
