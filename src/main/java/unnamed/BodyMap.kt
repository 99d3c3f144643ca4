/*
 * Holds an untyped segments list together with airport code strings.
 */
package unnamed

data class BodyMap(
    val segments: ArrayList<*>,
    val airportCodes: List<String>,
)
