/*
 * A plain value that pairs a region name with a count kept as text.
 */
package unnamed

data class Region(
    val name: String,
    val count: String,
)
