package ru.obletro.byair.features.flight_trip.details.store

import ru.obletro.byair.features.flight_trip.details.store.commands.FlightTripDetailsStoreCommand
import ru.obletro.domain.flights.UserFlightTripInfo
import unnamed.BaseReducer
import unnamed.CommandSink
import unnamed.RequestResult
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
 * and shown once saved. Its events are the view model's in-events and the commands' answers.
 */
class FlightTripDetailsReducer :
    BaseReducer<TripDetailsState, Any, FlightTripDetailsStoreCommand, TripDetailsOutEvent>() {

    // The trip the store works on, from its start.
    private var tripId = -1L

    override fun reduce(
        sink: CommandSink<TripDetailsState, FlightTripDetailsStoreCommand, TripDetailsOutEvent>,
        event: Any,
    ) {
        when (event) {
            is TripDetailsInit -> tripId = event.tripId
            is TripDetailsInEvent.View.SelectSegment -> sink.state = sink.state.copy(segmentIndex = event.segmentIndex)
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
            // The answer carries the purpose the command asked for.
            is TripPurposeUpdated -> if (event.result is RequestResult.Success) {
                sink.state = sink.state.copy(activePurposeId = event.oldPurpose.type)
            }
        }
    }
}
