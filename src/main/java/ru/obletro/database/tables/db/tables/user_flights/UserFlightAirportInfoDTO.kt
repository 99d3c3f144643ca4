/*
 * Serializable airport record for a user's flight, holding its identity and names, IATA code,
 * favorite flag, country flag and a distance value.
 */
package ru.obletro.database.tables.db.tables.user_flights

import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit

@Serializable
data class UserFlightAirportInfoDTO(
    val id: Long,
    val name: String,
    val countryName: String,
    val cityName: String?,
    val iataCode: String,
    val isFavorite: Boolean,
    val countryFlag: String,
    val distance: MeasureUnit.DistanceUnit
)
