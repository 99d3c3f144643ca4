package unnamed

import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent as AirportFlightBoardEvent

/**
 * Retry click of the flight board's error view, sent as AirportFlightBoardEvent.Retry.
 */
class ErrorRetryCallback(
    private val onEvent: (AirportFlightBoardEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(AirportFlightBoardEvent.Retry())
    }
}
