/*
 * List item that wraps the empty-flights state under the fixed id no_flights_card.
 */
package unnamed

public data class NoFlightsCard(
    public val state: EmptyFlightsState
) : TripsItemKey {
    override val id: String
        get() = "no_flights_card"
}
