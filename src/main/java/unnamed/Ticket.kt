package unnamed

/**
 * Immutable display data for one ticket, including its airline image state.
 */
data class Ticket(
    val fromText: String,
    val toText: String,
    val date: String,
    val time: String,
    val issuedBy: String,
    val flightIata: String,
    val airlineImage: AirlineImageState
)
