/*
 * A serializable wrapper that holds the list of ListItem values for kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ItemList8(
    val items: List<ListItem>
)
