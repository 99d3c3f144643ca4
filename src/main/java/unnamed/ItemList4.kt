/*
 * Serializable holder for a single list of items, with no other behavior.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ItemList4(val items: List<Any>)
