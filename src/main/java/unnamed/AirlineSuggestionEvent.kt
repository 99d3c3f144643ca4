package unnamed

/**
 * Events of the flights tab's search suggestions.
 */
sealed interface AirlineSuggestionEvent {
    class Edit : AirlineSuggestionEvent
    class Upload : AirlineSuggestionEvent
    class Clear : AirlineSuggestionEvent
    class Selected(val text: String) : AirlineSuggestionEvent
    class StringPayload(val value: String) : AirlineSuggestionEvent
    class RouteClick(val departureAirportIata: String, val arrivalAirportIata: String) : AirlineSuggestionEvent
    class SegmentClick(val departureAirportIata: String, val arrivalAirportIata: String) : AirlineSuggestionEvent

    /** An airline was picked: its code, id, name and square image; fromRecent for the frequent airline. */
    class FlightSelect(
        val airlineCode: String,
        val airlineId: Long,
        val airlineName: String,
        val airlineSquareImage: String?,
        val fromRecent: Boolean,
    ) : AirlineSuggestionEvent
}
