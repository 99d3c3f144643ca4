/*
 * Serializable pairing of a nullable airport summary with a flag marking whether the city changed.
 */
package ru.obletro.database.tables.db.tables.flight_widget_info

import kotlinx.serialization.Serializable

@Serializable
data class DivertedAirportInfoDTO(
    val airport: AirportBriefInfoDTO?,
    val cityChanged: Boolean
)
