package unnamed

/**
 * The flights search header in its three forms: one free-text field, a flight (airline code and
 * number) or a route (two airports), the last two with the date.
 */
sealed interface FlightsSearchHeaderState {

    data class ByAllQuery(val inputState: InputFieldState) : FlightsSearchHeaderState

    data class ByFlight(
        val airlineCode: FieldState,
        val flightNumber: FieldState,
        val date: DateFieldState,
        val searchType: SearchStatus,
    ) : FlightsSearchHeaderState

    data class ByRoute(
        val departureAirport: FieldState,
        val arrivalAirport: FieldState,
        val date: DateFieldState,
        val searchType: SearchStatus,
    ) : FlightsSearchHeaderState
}
