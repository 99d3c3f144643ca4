/*
 * Serializable wrapper for a list of items, each encoded by ItemSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ItemList6(
    val items: List<@Serializable(with = ItemSerializer::class) Item>,
) {
    companion object
}
