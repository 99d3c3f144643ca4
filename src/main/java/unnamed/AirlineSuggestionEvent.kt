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
}
