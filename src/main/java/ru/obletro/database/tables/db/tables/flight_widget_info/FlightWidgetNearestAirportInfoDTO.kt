/*
 * Serializable record describing one airport by country flag, name, IATA code and numeric id.
 */
package ru.obletro.database.tables.db.tables.flight_widget_info

import kotlinx.serialization.Serializable

@Serializable
public data class FlightWidgetNearestAirportInfoDTO(
    val countryFlag: String,
    val name: String,
    val iata: String,
    val id: Long
)
