package unnamed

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
