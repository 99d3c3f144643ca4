package ru.obletro.byair.features.airport_info.ui

import androidx.compose.runtime.Immutable
import ru.obletro.common_ui.DelayInfo
import ru.obletro.domain.flights.AirportFlightStatus

/**
 * One flight of an airport's board as FlightBriefCell draws it: its time, the city and airport at
 * the other end, the flight number, its status and the airline's code (no airline image when
 * null); [cornerStyle] rounds the cell's corners by its place in the list and [showDivider] draws
 * the line under it.
 */
@Immutable
data class FlightBriefModel(
    val timeInfo: DelayInfo,
    val cityName: String,
    val airportCode: String,
    val flightNumber: String,
    val status: AirportFlightStatus,
    val airlineCode: String?,
    val cornerStyle: CornerStyle,
    val showDivider: Boolean,
) {
    /** Which corners of the cell are rounded. */
    enum class CornerStyle { Top, Bottom, All, None }
}
