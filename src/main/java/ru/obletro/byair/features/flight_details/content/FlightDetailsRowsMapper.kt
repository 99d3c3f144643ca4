package ru.obletro.byair.features.flight_details.content

import android.content.res.Resources
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.domain.flights.FlightDetailsPartInfo
import ru.obletro.domain.flights.FlightLastUpdateType
import ru.obletro.uikit.TextSource
import unnamed.FlightPartState
import unnamed.FormatBundle
import unnamed.ScreenState2
import unnamed.ServiceMapper
import unnamed.ToolbarState

/**
 * Maps the read flight to the list content's rows: the header (the toolbar titled with the flight
 * number, the airline), then the departure and the arrival end, then the flight's services (only
 * when it has some; the services card as the airport page maps it), then when the flight was last
 * updated (only when its update time is known), then the report-an-issue button. The other rows'
 * data (times card, booking card, notes...) is not mapped yet, so those rows are left out.
 */
class FlightDetailsRowsMapper(
    private val resources: Resources,
    private val formatters: FormatBundle,
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT),
) {

    fun map(flight: FlightDetailsInfo): ScreenState2.Data = ScreenState2.Data(
        toolbar = ToolbarState(TextSource.StringSource(flight.flightIata)),
        // The header's edit control is in no file, so nothing reads this yet.
        canEditFlight = false,
        canRename = flight.trip?.canRename ?: false,
        items = listOfNotNull(
            FlightPartState.Header(flight.airline.name),
            part(flight.departure),
            part(flight.arrival),
            flight.services.takeIf { it.isNotEmpty() }?.let {
                FlightPartState.Services(ServiceMapper.map(it, resources, formatters))
            },
            lastUpdated(flight.lastUpdate),
            FlightPartState.ReportIssue,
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

    // The update time is shown in the device's zone. Nothing handles a tap on this row
    // (BrowserClick), so it is not clickable.
    private fun lastUpdated(lastUpdate: FlightLastUpdateType) = (lastUpdate as? FlightLastUpdateType.Updated)?.let {
        FlightPartState.LastUpdated(
            text = it.time.withZoneSameInstant(ZoneId.systemDefault()).format(timeFormatter),
            isClickable = false,
        )
    }
}
