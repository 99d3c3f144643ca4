package unnamed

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
