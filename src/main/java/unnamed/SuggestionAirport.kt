/*
 * Data class wrapping one AirportSuggestionState as a MarkerInterface23.
 */
package unnamed

data class SuggestionAirport(
    val state: AirportSuggestionState,
) : MarkerInterface23
