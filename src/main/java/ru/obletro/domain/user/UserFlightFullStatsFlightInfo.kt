/*
 * Flight record that kotlinx serialization can encode, storing the date as a LocalDate through the
 * DomainLocalDateSerializer.
 */
package ru.obletro.domain.user

import java.time.LocalDate
import kotlinx.serialization.Serializable
import ru.obletro.domain.serializer.DomainLocalDateSerializer

/**
 * No property has a default value, so by default decoding needs every key present, and only
 * codeshareId may hold null.
 */
@Serializable
data class UserFlightFullStatsFlightInfo(
    val flightId: Long,
    val durationMinutes: Int,
    val departureIata: String,
    val arrivalIata: String,
    val airlineName: String,
    @Serializable(with = DomainLocalDateSerializer::class)
    val date: LocalDate,
    val codeshareId: Long?
)
