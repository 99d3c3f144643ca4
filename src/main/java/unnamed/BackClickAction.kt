package unnamed

import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent as AirportFlightBoardEvent

/**
 * Back click of the flight board's toolbar, sent as AirportFlightBoardEvent.BackClick.
 */
class BackClickAction(
    private val onEvent: (AirportFlightBoardEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(AirportFlightBoardEvent.BackClick)
    }
}
