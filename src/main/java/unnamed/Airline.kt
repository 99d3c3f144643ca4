/*
 * List entry holding airline details, image state, list position and divider flag.
 */
package unnamed

data class Airline(
    val airline: AirlineDetails,
    val image: AirlineImageState,
    val position: ListPosition,
    val useDivider: Boolean,
) : AirlineListEntry
