/*
 * Describes one flight row in a list: airline, route, date, action button, swipe and checkbox
 * state, and review status.
 */
package unnamed

data class Flight3(
    val flightId: Long,
    val airlineName: String,
    val airlineImage: AirlineImageState,
    val iata: String,
    val arrivalCity: String,
    val date: String,
    val action: AppButtonState,
    val swipeState: SwipeState,
    val checkbox: AppCheckboxState?,
    val type: ReviewStatus2,
) : Identifiable3 {
    /**
     * Derived from flightId alone, e.g. flightId 42 gives "flight_42", so flights differing only
     * in other fields share an id.
     */
    override val id = "flight_$flightId"

    override fun toString(): String =
        "Flight(flightId=$flightId, airlineName=$airlineName, airlineImage=$airlineImage, iata=$iata, " +
            "arrivalCity=$arrivalCity, date=$date, action=$action, swipeState=$swipeState, " +
            "checkbox=$checkbox, type=$type)"
}
