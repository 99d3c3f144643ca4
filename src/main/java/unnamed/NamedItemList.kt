/*
 * Serializable pairing of a name with its list of timetable items.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal class NamedItemList(
    val name: String,
    val items: List<TimetableItem>
)
