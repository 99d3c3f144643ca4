/*
 * Holds a flight's timeline as kotlinx.serialization decodes it. The outer object has one nested
 * object per phase: schedule, check-in, boarding, departure, en route and landing. It also carries
 * a nullable irregular status and nullable airline rules. Each ZonedDateTime field is read through
 * ZonedDateTimeSerializer. Planned times are non-null, while real times, risk percentages and
 * overdue flags are nullable.
 */
package ru.obletro.i_flights.api.response

import java.time.ZonedDateTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import unnamed.ZonedDateTimeSerializer

/**
 * No property has a default value, so each phase key is required and a missing one makes decoding
 * of the whole timeline fail.
 */
@Serializable
class FlightDetailsTimelineObj(
    val scheduled: ScheduledTimelineObj,
    val checkin: CheckinTimelineObj,
    val boarding: BoardingTimelineObj,
    val departure: DepartureTimelineObj,
    val enroute: EnrouteTimelineObj,
    val landed: LandedTimelineObj,
    val irregularStatus: String?,
    val rules: AirlineRulesResponseOb?
) {

    @Serializable
    class ScheduledTimelineObj(
        @Serializable(with = ZonedDateTimeSerializer::class)
        val endTime: ZonedDateTime
    )

    /**
     * The percentage fields are renamed on the wire, so the JSON keys lowRiskPercentage,
     * warningPercentage and dangerPercentage fill lowRisk, mediumRisk and highRisk; renaming these
     * Kotlin properties leaves the JSON keys unchanged.
     */
    @Serializable
    class CheckinTimelineObj(
        @Serializable(with = ZonedDateTimeSerializer::class)
        val startTime: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val endTime: ZonedDateTime,
        @SerialName("lowRiskPercentage")
        val lowRisk: Int?,
        @SerialName("warningPercentage")
        val mediumRisk: Int?,
        @SerialName("dangerPercentage")
        val highRisk: Int?
    )

    /**
     * Uses the same percentage key mapping as check-in, with nullable real start and end times
     * beside the planned ones.
     */
    @Serializable
    class BoardingTimelineObj(
        @Serializable(with = ZonedDateTimeSerializer::class)
        val startTime: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val endTime: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val realStartTime: ZonedDateTime?,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val realEndTime: ZonedDateTime?,
        @SerialName("lowRiskPercentage")
        val lowRisk: Int?,
        @SerialName("warningPercentage")
        val mediumRisk: Int?,
        @SerialName("dangerPercentage")
        val highRisk: Int?
    )

    /**
     * The JSON key overdue fills isOverdue; departure has a real end time but no real start time.
     */
    @Serializable
    class DepartureTimelineObj(
        @Serializable(with = ZonedDateTimeSerializer::class)
        val startTime: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val endTime: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val realEndTime: ZonedDateTime?,
        @SerialName("overdue")
        val isOverdue: Boolean?
    )

    @Serializable
    class EnrouteTimelineObj(
        @Serializable(with = ZonedDateTimeSerializer::class)
        val startTime: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val realStartTime: ZonedDateTime?,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val endTime: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val realEndTime: ZonedDateTime?,
        @SerialName("overdue")
        val isOverdue: Boolean?
    )

    /**
     * Landing has only a start time, planned and real, and no end time.
     */
    @Serializable
    class LandedTimelineObj(
        @Serializable(with = ZonedDateTimeSerializer::class)
        val startTime: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val realStartTime: ZonedDateTime?
    )
}
