package unnamed

/**
 * An airport as a search or a form names it: its id, code, name and country flag.
 */
class AirportRef(
    val id: Long,
    val iataCode: String,
    val name: String,
    val countryFlag: String?,
)
