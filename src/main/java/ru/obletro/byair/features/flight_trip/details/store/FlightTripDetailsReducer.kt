package ru.obletro.byair.features.flight_trip.details.store

import ru.obletro.byair.core.ui.getTripPurposeIconRes
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.flight_trip.share.ShareFlightTripDestination
import ru.obletro.byair.features.flight_trip.details.store.commands.FlightTripDetailsStoreCommand
import ru.obletro.domain.flights.UserFlightTripInfo
import unnamed.BaseReducer
import unnamed.CommandSink
import unnamed.RequestResult
import unnamed.ShareFlightTripInitMsg
import unnamed.TripDeleted
import unnamed.TripDetailsInEvent
import unnamed.TripDetailsInit
import unnamed.TripDetailsOutEvent
import unnamed.TripDetailsState
import unnamed.TripNameUpdated
import unnamed.TripPurposeUpdated

/**
 * The trip details store's reducer: the start names the trip; a segment chosen on the view is
 * shown; a new name is shown at once and saved by the rename command, and a failed save puts the
 * old name back; a chosen purpose (its id is the purpose's type) is saved by the purpose command
 * and shown once saved; back closes the screen, the purpose card opens the purpose picker, and
 * share opens the trip's share under its shown name; the delete row deletes the trip and closes; report an issue opens the support chat. Its events are the view model's in-events and
 * the commands' answers.
 */
class FlightTripDetailsReducer(private val trip: UserFlightTripInfo) :
    BaseReducer<TripDetailsState, Any, FlightTripDetailsStoreCommand, TripDetailsOutEvent>() {

    // The trip the store works on, from its start.
    private var tripId = -1L

    // The name and purpose the trip had when the screen opened.
    private var startName = ""
    private var startPurposeId = ""

    override fun reduce(
        sink: CommandSink<TripDetailsState, FlightTripDetailsStoreCommand, TripDetailsOutEvent>,
        event: Any,
    ) {
        when (event) {
            is TripDetailsInit -> {
                tripId = event.tripId
                startName = sink.state.name
                startPurposeId = sink.state.activePurposeId
            }
            is TripDetailsInEvent.View.SelectSegment -> sink.state = sink.state.copy(segmentIndex = event.segmentIndex)
            // Back closes the screen; its opener reads the trips again when the name or the purpose
            // was changed here.
            is TripDetailsInEvent.View.Back -> sink.sendEffects(
                TripDetailsOutEvent.CloseWithResult(
                    reloadTrips = sink.state.name != startName || sink.state.activePurposeId != startPurposeId,
                    reloadFeed = false,
                )
            )
            // The picker offers every purpose but None (the option's id is the purpose's type), the
            // trip's own one marked.
            is TripDetailsInEvent.View.PurposeClicked -> sink.sendEffects(
                TripDetailsOutEvent.OpenSelectPurpose(
                    UserFlightTripInfo.Purpose.entries.filter { !it.isNone }.map {
                        CommonOptionsRoute.Option(it.type, it.name, it.type == sink.state.activePurposeId, it.getTripPurposeIconRes())
                    }
                )
            )
            is TripDetailsInEvent.View.Share -> sink.sendEffects(
                TripDetailsOutEvent.Share(
                    ShareFlightTripDestination.Params(trip.copy(name = sink.state.name), ShareFlightTripInitMsg.Source.TripPage)
                )
            )
            is TripDetailsInEvent.EditName -> {
                val oldName = sink.state.name
                sink.state = sink.state.copy(name = event.name)
                sink.sendCommands(FlightTripDetailsStoreCommand.UpdateTripName(tripId, event.name, oldName))
            }
            is TripNameUpdated -> if (event.newName is RequestResult.Failure) {
                sink.state = sink.state.copy(name = event.oldName)
            }
            is TripDetailsInEvent.SelectPurpose -> sink.sendCommands(
                FlightTripDetailsStoreCommand.UpdateTripPurpose(tripId, UserFlightTripInfo.Purpose.fromType(event.purposeId))
            )
            // The delete row deletes the trip; once deleted, the screen closes and its opener reads
            // the trips again. A failed deletion leaves the screen as it is.
            is TripDetailsInEvent.View.Delete -> sink.sendCommands(FlightTripDetailsStoreCommand.DeleteTrip(tripId))
            // Report an issue opens the support chat about the trip (its id and shown name).
            is TripDetailsInEvent.View.Report -> sink.sendEffects(TripDetailsOutEvent.OpenSupportChat(tripId.toString(), sink.state.name))
            is TripDeleted -> if (event.result is RequestResult.Success) {
                sink.sendEffects(TripDetailsOutEvent.CloseWithResult(reloadTrips = true, reloadFeed = false))
            }
            // The answer carries the purpose the command asked for.
            is TripPurposeUpdated -> if (event.result is RequestResult.Success) {
                sink.state = sink.state.copy(activePurposeId = event.oldPurpose.type)
            }
        }
    }
}
