/*
 * Serializable record of flight totals; kotlinx.serialization requires MeasureUnit.DistanceUnit to
 * be serializable too.
 */
package ru.obletro.database.tables.db.tables.flight_widget_info

import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit

@Serializable
public data class FlightWidgetFlightStatsInfoDTO(
    val totalDistance: MeasureUnit.DistanceUnit,
    val totalHours: Int,
    val countriesFlags: List<String>
) {
}
