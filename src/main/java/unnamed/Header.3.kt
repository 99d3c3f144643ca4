/*
 * Wraps the flight details header state as one details list entry.
 */
package unnamed

data class Header(
    val state: FlightDetailsHeaderState,
) : DetailsListItem
