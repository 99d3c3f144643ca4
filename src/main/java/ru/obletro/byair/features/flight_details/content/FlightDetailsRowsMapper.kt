package ru.obletro.byair.features.flight_details.content

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.domain.flights.FlightDetailsPartInfo
import ru.obletro.uikit.TextSource
import unnamed.FlightPartState
import unnamed.ScreenState2
import unnamed.ToolbarState

/**
 * Maps the read flight to the list content's rows: the header (the toolbar titled with the flight
 * number, the airline), then the departure and the arrival end. The other rows' data (times card,
 * booking card, services, notes...) is not mapped yet, so those rows are left out.
 */
class FlightDetailsRowsMapper(
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT),
) {

    fun map(flight: FlightDetailsInfo): ScreenState2.Data = ScreenState2.Data(
        toolbar = ToolbarState(TextSource.StringSource(flight.flightIata)),
        // The header's edit control is in no file, so nothing reads this yet.
        canEditFlight = false,
        canRename = flight.trip?.canRename ?: false,
        items = listOf(
            FlightPartState.Header(flight.airline.name),
            part(flight.departure),
            part(flight.arrival),
        ),
        footer = null,
        isRefreshing = false,
    )

    // The scheduled time is shown in the end's own zone, as the airport's clocks show it.
    private fun part(part: FlightDetailsPartInfo) = FlightPartState.FlightPartInfo(
        code = part.airport.info.iataCode,
        airport = part.airport.info.name,
        scheduledTime = part.scheduledTime.format(timeFormatter),
    )
}
