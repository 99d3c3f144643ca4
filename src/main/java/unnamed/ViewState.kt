/*
 * Immutable state holding the inputs and results of a flights search: query fields, selected date,
 * suggestions, found flights and a flag for exhausted free searches.
 */
package unnamed

import java.time.LocalDate

data class ViewState constructor(
    val searchQueryType: ComposeUiHelpers,
    val allQuery: String,
    val arrivalAirport: String,
    val departureAirport: String,
    val airline: String,
    val flightNumber: String,
    val selectedDate: LocalDate?,
    val suggestions: SearchSuggestions?,
    val flights: List<Any?>?,
    val noFreeSearchLeft: Boolean
) {
    /**
     * Starts with empty query and airport texts, no suggestions or flights, and noFreeSearchLeft
     * set to false; only type, airline, flight number and date can be preset.
     */
    constructor(
        searchQueryType: ComposeUiHelpers = HintSearchType,
        airline: String = "",
        flightNumber: String = "",
        selectedDate: LocalDate? = null
    ) : this(
        searchQueryType,
        "",
        "",
        "",
        airline,
        flightNumber,
        selectedDate,
        null,
        null,
        false
    )

    /**
     * Printed under the label FlightsSearchStateInfo rather than the class name.
     */
    override fun toString(): String =
        "FlightsSearchStateInfo(searchQueryType=$searchQueryType, allQuery=$allQuery, " +
                "arrivalAirport=$arrivalAirport, departureAirport=$departureAirport, airline=$airline, " +
                "flightNumber=$flightNumber, selectedDate=$selectedDate, suggestions=$suggestions, " +
                "flights=$flights, noFreeSearchLeft=$noFreeSearchLeft)"
}
