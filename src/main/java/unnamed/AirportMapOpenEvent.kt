package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * The airport map's opening, tracked once its terminals and gates have loaded ("Airport_map_open",
 * with the keys of unnamed/AnalyticsEvent4's kind 11): the airport's code, where the map was opened
 * from (its route name, as PageType2's), which end of the flight when opened from the flight page,
 * and whether terminals and gates were found. The flight page opens it from its airport rows, the
 * airport page from its map options.
 */
class AirportMapOpenEvent(
    airportIata: String,
    from: From,
    enabled: Boolean,
    isTerminalsFound: Boolean,
    isGatesFound: Boolean,
) : AnalyticsEvent {

    enum class From(val route: String) {
        FlightPage("flight_page"),
        AirportPage("airport_page"),
    }

    override val key: String = "Airport_map_open"

    override val params: Map<String, String> = buildMap {
        put("iata", airportIata)
        put("from", from.route)
        // The flight's end is sent only when the map is opened from somewhere other than the airport page.
        if (from != From.AirportPage) put("flight_page_origin", if (enabled) "dep" else "arr")
        put("hasTerminals", isTerminalsFound.toString())
        put("hasGates", isGatesFound.toString())
    }
}

/** A terminal picked in the airport map's filter ("Airport_map_terminal_select", as unnamed/PropertiesEvent's kind 19). */
class TerminalSelectedEvent(airportIata: String, terminalName: String) : AnalyticsEvent {
    override val key: String = "Airport_map_terminal_select"

    override val params: Map<String, String> = mapOf("iata" to airportIata, "terminal" to terminalName)
}
