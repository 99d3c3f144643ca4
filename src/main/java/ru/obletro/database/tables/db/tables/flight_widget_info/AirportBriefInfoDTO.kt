/*
 * Serializable airport summary holding ids, names, IATA code, favorite flag and a distance that
 * carries its own unit; the city name is the only nullable field.
 */
package ru.obletro.database.tables.db.tables.flight_widget_info

import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit

@Serializable
data class AirportBriefInfoDTO(
    val id: Long,
    val name: String,
    val countryName: String,
    val cityName: String?,
    val iataCode: String,
    val isFavorite: Boolean,
    val countryFlag: String,
    val distance: MeasureUnit.DistanceUnit
)
