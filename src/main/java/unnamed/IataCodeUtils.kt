package unnamed

/**
 * Flight codes as the search reads them.
 */
object IataCodeUtils {

    /**
     * The airline code and the flight number as one flight code, e.g. "SU" and "12" give "SU12".
     */
    fun mergeToIataCode(airlineCode: String, flightNumber: String): String = airlineCode + flightNumber
}
