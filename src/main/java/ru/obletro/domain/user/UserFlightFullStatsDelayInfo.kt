/*
 * Carries flight delay statistics as a serializable value: per-outcome counts with percentages,
 * total delay minutes and an optional worst delay.
 */
package ru.obletro.domain.user

import java.time.LocalDate

import kotlinx.serialization.Serializable

import ru.obletro.domain.serializer.DomainLocalDateSerializer

/**
 * worstDelay is nullable, so the value can exist and serialize without any worst-delay record.
 */
@Serializable
data class UserFlightFullStatsDelayInfo(
    val totalDelayMinutes: Int,
    val percentage: Int,
    val early: Int,
    val earlyPercent: Float,
    val onTime: Int,
    val onTimePercent: Float,
    val delayed: Int,
    val delayedPercent: Float,
    val canceled: Int,
    val canceledPercent: Float,
    val worstDelay: WorstDelayInfo?,
) {
    /**
     * date uses DomainLocalDateSerializer because kotlinx.serialization has no built-in serializer
     * for LocalDate.
     */
    @Serializable
    data class WorstDelayInfo(
        val flightIata: String,
        val delayMinutes: Int,
        val departureIata: String,
        val arrivalIata: String,
        val airlineName: String,
        val airlineImage: String?,
        @Serializable(with = DomainLocalDateSerializer::class) val date: LocalDate,
        val flightId: Long,
        val codeshareId: Long?,
    )
}
