package ru.obletro.byair.features.flight_details.content

import android.content.res.Resources
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import com.norraren.android.R
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.domain.flights.FlightDetailsPartInfo
import ru.obletro.domain.flights.FlightLastUpdateType
import ru.obletro.domain.flights.FlightSubscriptionType
import ru.obletro.common_ui.getSeatIcon
import ru.obletro.uikit.TextSource
import unnamed.ButtonState
import unnamed.FlightDetailsBookingDetailsState
import unnamed.FlightPartState
import unnamed.Footer
import unnamed.FormatBundle
import unnamed.FlightDetailsRowsState
import unnamed.ServiceMapper
import unnamed.ToolbarState

/**
 * Maps the read flight to the list content's rows: the header (the toolbar titled with the flight
 * number, the airline), then the departure and the arrival end, then the flight's services (only
 * when it has some; the services card as the airport page maps it), then when the flight was last
 * updated (only when its update time is known), then the report-an-issue button; a followed flight
 * has its booking card, notes and documents and share-with-family rows after its ends, a flight that
 * the user does not follow the footer's follow button. The other rows' data (times card, find my
 * plane, time zones...) is not mapped: their contents of this version are in no file.
 */
class FlightDetailsRowsMapper(
    private val resources: Resources,
    private val formatters: FormatBundle,
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT),
) {

    @JvmOverloads
    fun map(flight: FlightDetailsInfo, isSubscribing: Boolean = false): FlightDetailsRowsState.Data = FlightDetailsRowsState.Data(
        toolbar = ToolbarState(TextSource.StringSource(flight.flightIata)),
        // The header's edit control is in no file, so nothing reads this yet.
        canEditFlight = false,
        canRename = flight.trip?.canRename ?: false,
        items = listOfNotNull(
            FlightPartState.Header(flight.airline.name),
            part(flight.departure),
            part(flight.arrival),
            flightInfo(flight).takeIf { flight.isFollowed },
            notesAndDocs(flight).takeIf { flight.isFollowed },
            FlightPartState.ShareWithFamily(emptyList(), emptyList()).takeIf { flight.isFollowed },
            flight.services.takeIf { it.isNotEmpty() }?.let {
                FlightPartState.Services(ServiceMapper.map(it, resources, formatters))
            },
            lastUpdated(flight.lastUpdate),
            FlightPartState.ReportIssue,
        ),
        footer = followButton(flight, isSubscribing),
        isRefreshing = false,
    )

    // A flight that the user does not follow yet has the footer's follow button; it shows its
    // progress while the follow is saved.
    private fun followButton(flight: FlightDetailsInfo, isSubscribing: Boolean) =
        Footer(ButtonState(TextSource.ResourceIdSource(R.string.common_add_flight), !isSubscribing, isSubscribing))
            .takeIf { !flight.isFollowed }

    // The booking card: the airline row, with the aircraft where it is known (then it opens the
    // aircraft page), the booking code row and the seat row, each its value or its placeholder.
    // No field of the details gives the QR code, the rebook offer, the e-ticket or who shared
    // the booking, so those rows and icons are not drawn.
    private fun flightInfo(flight: FlightDetailsInfo): FlightPartState.FlightInfo {
        val booking = flight.bookingDetails
        val aircraft = flight.aircraftInfo?.displayName
        return FlightPartState.FlightInfo(
            FlightPartState.FlightInfo.Details(null, aircraft != null, flight.airline.code, flight.airline.name, aircraft, null, null),
            FlightDetailsBookingDetailsState(
                R.drawable.ic_svg_shield_ticket,
                booking.bookingCode?.let { TextSource.StringSource(it) }
                    ?: TextSource.ResourceIdSource(R.string.common_booking_number_placeholder),
                null,
                null,
                null,
            ),
            FlightDetailsBookingDetailsState(
                booking.seatType.getSeatIcon(),
                booking.seatNumber?.let { TextSource.StringSource(it) }
                    ?: TextSource.ResourceIdSource(R.string.common_seat_number_placeholder),
                null,
                null,
                null,
            ),
        )
    }

    // The notes row previews the note; the documents row, where the flight can hold documents,
    // counts them.
    private fun notesAndDocs(flight: FlightDetailsInfo) = FlightPartState.NotesAndDocs(
        hasNote = !flight.note.isNullOrEmpty(),
        note = flight.note.orEmpty(),
        doc = (flight.travelDocsState as? FlightDetailsInfo.TravelDocsState.Available)?.let {
            FlightPartState.NotesAndDocs.Doc(it.count.takeIf { count -> count > 0 }?.let { count -> TextSource.StringSource(count.toString()) })
        },
    )

    // Notes, booking details, documents and sharing are kept on the user's follow of the flight
    // (the API's subscription paths), so a flight shows them once it is followed.
    private val FlightDetailsInfo.isFollowed get() = subscriptionType !is FlightSubscriptionType.None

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
