/*
 * A serializable pair of details and items, whose value builds a new stats object on every read.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal class SerializedEntryList(
    val entry: AppDetails,
    val items: List<EntryItem>
) : ValueSource3 {
    override val value: Any
        get() = UserFlightFullStats(entry.value, items.toModelList())
}
