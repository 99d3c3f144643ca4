/*
 * Data pair of an airline image state and a name, used as a Selection2.
 */
package unnamed

data class Selected(
        val image: AirlineImageState,
        val name: String
) : Selection2
