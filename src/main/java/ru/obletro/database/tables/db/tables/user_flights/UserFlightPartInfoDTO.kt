/*
 * Serializable record for one flight part: scheduled and optional actual time, terminal, gate and
 * airport.
 */
package ru.obletro.database.tables.db.tables.user_flights

import unnamed.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

/**
 * Both time fields go through ZonedDateTimeSerializer because kotlinx.serialization has no
 * built-in ZonedDateTime encoder.
 */
@Serializable
data class UserFlightPartInfoDTO(
    @Serializable(with = ZonedDateTimeSerializer::class)
    val scheduleTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val realTime: ZonedDateTime?,
    val terminal: String?,
    val gate: String?,
    val airport: UserFlightAirportInfoDTO,
)
