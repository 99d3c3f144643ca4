/*
 * Immutable pair of optional strings, both null by default, compared by value.
 */
package unnamed

data class AirlineImageState(
    val square: String? = null,
    val darkSquare: String? = null
)
