package unnamed

/**
 * Maps the flight page's view events to its store's messages.
 */
class FlightDetailsViewEventMapper {
    fun map(event: FlightDetailsEvent): FlightDetailsStoreMessages.Message =
        FlightDetailsStoreMessages.Message.Ui(event)
}
