package unnamed

/**
 * The airline that a flight search (or a manual flight) is narrowed to.
 */
class FlightSearchFilter(
    val airlineId: Long,
    val airlineSquareImage: String?,
    val airlineName: String,
    val airlineCode: String,
)
