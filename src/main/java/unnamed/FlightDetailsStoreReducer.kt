package unnamed

import ru.obletro.byair.core.ui.FlightServicesState
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsStoreCommand
import unnamed.FlightDetailsStoreMessages.Message

/**
 * The flight page's reducer. No file holds the reducer of this version of the page (the named
 * FlightDetailsReducer is another version's), so it is written from the page's calls: each reading
 * of the flight shows it; a failed reading shows the error block only when no flight is shown, and
 * a retry from that block reads the flight again; the services card's compensation row opens the
 * compensations; the report-an-issue button opens the support chat about the shown flight. No file
 * says what the other view events and the timer's ticks change: they leave the state as it is.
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
                is RequestResult.Success -> sink.state = FlightDetailsViewState.Data(result.data.data)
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
                else -> Unit
            }
            // The saved note replaces the shown flight's note.
            is Message.NoteUpdated -> (sink.state as? FlightDetailsViewState.Data)?.let {
                sink.state = FlightDetailsViewState.Data(it.flight.copy(note = event.note))
            }
            // The flight's name is its trip's name: it is saved, then shown.
            is Message.NameEdited -> (sink.state as? FlightDetailsViewState.Data)?.flight?.trip?.let {
                sink.sendCommands(FlightDetailsStoreCommand.RenameTrip(it.id, event.name))
            }
            is Message.TripRenamed -> when (val result = event.result) {
                is RequestResult.Success -> (sink.state as? FlightDetailsViewState.Data)?.let {
                    sink.state = FlightDetailsViewState.Data(it.flight.copy(trip = it.flight.trip?.copy(name = event.name)))
                }
                is RequestResult.Failure -> sink.sendEffects(FlightDetailsEffect.Error(result.error))
            }
            else -> Unit
        }
    }
}
