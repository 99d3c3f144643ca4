/*
 * Data holder for a terminal's name, numeric id and list of points.
 */
package unnamed

data class Terminal(
    val name: String,
    val id: Int,
    val points: ArrayList<Any>,
)
