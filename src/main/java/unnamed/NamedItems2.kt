/*
 * Serializable record of a name, a count and a list of comparable items.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class NamedItems2(
    val name: String,
    val count: Int,
    val items: List<Comparable<*>>,
)
