package unnamed

import ru.obletro.byair.core.ui.FlightServicesState
import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightRoute
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.domain.flights.FlightDetailsPartInfo
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsStoreCommand
import unnamed.FlightDetailsStoreMessages.Message

/**
 * The flight page's reducer. No file holds the reducer of this version of the page (the named
 * FlightDetailsReducer is another version's), so it is written from the page's calls: each reading
 * of the flight shows it; a failed reading shows the error block only when no flight is shown, and
 * a retry from that block reads the flight again; the services card's compensation row opens the
 * compensations; the report-an-issue button opens the support chat about the shown flight; the
 * header's back icon closes the page; the other rows and icons open their screens (openFrom); the
 * footer's button follows the flight (the other version's reducer subscribes to its pushes on its
 * follow click). No file says what the other view events and the timer's ticks change: they leave
 * the state as it is.
 */
class FlightDetailsStoreReducer(
    private val stateBuilder: FlightDetailsStateBuilder,
) : BaseReducer<FlightDetailsViewState, Message, FlightDetailsStoreCommand, FlightDetailsEffect>() {

    override fun reduce(
        sink: CommandSink<FlightDetailsViewState, FlightDetailsStoreCommand, FlightDetailsEffect>,
        event: Message,
    ) {
        when (event) {
            is Message.FlightLoaded -> when (val result = event.result) {
                is RequestResult.Success -> sink.state = (sink.state as? FlightDetailsViewState.Data)?.copy(flight = result.data.data)
                    ?: FlightDetailsViewState.Data(result.data.data)
                is RequestResult.Failure -> {
                    // A failed reading keeps a flight already shown and tells of the error; the
                    // error block is for when nothing was read.
                    if (sink.state is FlightDetailsViewState.Data) {
                        sink.sendEffects(FlightDetailsEffect.Error(result.error))
                    } else {
                        sink.state = stateBuilder.buildError()
                    }
                }
            }
            is Message.Ui -> when (val ui = event.event) {
                is FlightDetailsEvent.Reload -> {
                    sink.state = FlightDetailsViewState.Loading
                    sink.sendCommands(FlightDetailsStoreCommand.LoadFlight(stateBuilder.params.type))
                }
                // The services card's compensation row opens the flight's compensations. No file
                // says what a transfer row opens from this page, so it opens nothing yet.
                is FlightDetailsEvent.ServiceSelected -> if (ui.type is FlightServicesState.ServiceAction.Compensation) {
                    sink.sendEffects(FlightDetailsEffect.OpenCompensations())
                }
                // The chat is told the flight's number, date and ends, as the other version's
                // report of an issue was.
                is FlightDetailsEvent.ReportIssueClick -> (sink.state as? FlightDetailsViewState.Data)?.flight?.let {
                    sink.sendEffects(
                        FlightDetailsEffect.OpenSupportChat(
                            it.flightIata,
                            it.date,
                            it.departure.airport.info.iataCode,
                            it.arrival.airport.info.iataCode,
                        )
                    )
                }
                is FlightDetailsEvent.BackClick -> sink.sendEffects(FlightDetailsEffect.Close())
                else -> (sink.state as? FlightDetailsViewState.Data)?.flight?.let { openFrom(sink, ui, it) }
            }
            // The follow is being saved: its button shows it and takes no tap.
            is Message.Loading -> (sink.state as? FlightDetailsViewState.Data)?.let {
                sink.state = it.copy(isSubscribing = true)
            }
            // Once followed, the flight is read again from its cache with its subscription (the
            // handler writes it there), which hides the button, and then from the server, whose
            // details of a followed flight carry its documents; a failed follow is told.
            is Message.Completed -> {
                (sink.state as? FlightDetailsViewState.Data)?.let { sink.state = it.copy(isSubscribing = false) }
                if (event.result is RequestResult.Success) sink.sendCommands(FlightDetailsStoreCommand.LoadFlight(stateBuilder.params.type))
                (event.result as? RequestResult.Failure)?.let { sink.sendEffects(FlightDetailsEffect.Error(it.error)) }
            }
            // The saved note replaces the shown flight's note.
            is Message.NoteUpdated -> (sink.state as? FlightDetailsViewState.Data)?.let {
                sink.state = it.copy(flight = it.flight.copy(note = event.note))
            }
            // The flight's name is its trip's name: it is saved, then shown.
            is Message.NameEdited -> (sink.state as? FlightDetailsViewState.Data)?.flight?.trip?.let {
                sink.sendCommands(FlightDetailsStoreCommand.RenameTrip(it.id, event.name))
            }
            is Message.TripRenamed -> when (val result = event.result) {
                is RequestResult.Success -> (sink.state as? FlightDetailsViewState.Data)?.let {
                    sink.state = it.copy(flight = it.flight.copy(trip = it.flight.trip?.copy(name = event.name)))
                }
                is RequestResult.Failure -> sink.sendEffects(FlightDetailsEffect.Error(result.error))
            }
            else -> Unit
        }
    }

    /**
     * The shown flight's rows and icons open their screens: the header's share icon the share
     * dialog; the airline row (clickable where the aircraft is known) the aircraft page; the booking
     * code and seat rows the booking details form at that field; the notes row the note editor; the
     * documents row the travel documents; the share-with-family row its screen. The footer's button
     * follows the flight, once at a time.
     */
    private fun openFrom(
        sink: CommandSink<FlightDetailsViewState, FlightDetailsStoreCommand, FlightDetailsEffect>,
        event: FlightDetailsEvent,
        flight: FlightDetailsInfo,
    ) {
        val effect = when (event) {
            is FlightDetailsEvent.ShareClick -> FlightDetailsEffect.ShareFlight(
                ShareFlightRoute.ShareFlightParams(
                    ShareFlightRoute.FlightSummary(
                        flight.id,
                        flight.operatorInfo?.id,
                        flight.flightIata,
                        flight.airline.name,
                        flight.airline.image,
                        flight.date,
                        endpoint(flight.departure),
                        endpoint(flight.arrival),
                    )
                )
            )
            is FlightDetailsEvent.FlightInfoClick -> flight.aircraftInfo?.let {
                // No field of the flight's details says that it was added by hand.
                FlightDetailsEffect.OpenAircraftDetails(
                    flight.id, flight.flightIata, it.model.name.orEmpty(), it.tailNumber.name.orEmpty(),
                    flight.date, flight.status, false,
                )
            }
            is FlightDetailsEvent.CopyPnrClick -> editDetails(flight, BookingField.BookingNumber)
            is FlightDetailsEvent.BuySeatsClick -> editDetails(flight, BookingField.SeatNumber)
            is FlightDetailsEvent.NotesClick -> FlightDetailsEffect.EditFlightNote(flight.note.orEmpty(), flight.id)
            is FlightDetailsEvent.DocumentsClick -> FlightDetailsEffect.OpenTravelDocs(flight.id)
            is FlightDetailsEvent.ShareWithFamilyClick ->
                FlightDetailsEffect.ShareWithFamily(flight.id, flight.trip?.name ?: flight.flightIata)
            is FlightDetailsEvent.NotificationClick -> {
                if ((sink.state as? FlightDetailsViewState.Data)?.isSubscribing == false) {
                    val type = stateBuilder.params.type
                    sink.sendCommands(
                        FlightDetailsStoreCommand.SubscribeToPushes(
                            flight,
                            (type as? FlightDetailsRoute.FlightDetailsType.CodeshareType)?.codeshareId,
                        )
                    )
                }
                null
            }
            else -> null
        }
        effect?.let { sink.sendEffects(it) }
    }

    private fun editDetails(flight: FlightDetailsInfo, field: BookingField) = FlightDetailsEffect.EditFlightDetails(
        flight.id, flight.bookingDetails, flight.flightIata,
        flight.departure.airport.info.iataCode, flight.arrival.airport.info.iataCode, flight.date, field,
    )

    private fun endpoint(part: FlightDetailsPartInfo) = ShareFlightRoute.FlightSummary.FlightEndpoint(
        part.scheduledTime,
        part.terminal,
        part.airport.info.cityName.orEmpty(),
        part.airport.info.iataCode,
        part.airport.info.name,
        part.airport.info.countryName,
        part.location,
    )
}
