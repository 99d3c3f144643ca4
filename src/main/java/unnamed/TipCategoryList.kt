/*
 * Serializable list of tip category entries that yields items sorted by position; null yields an
 * empty list, ties keep their order.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TipCategoryList(
    val items: List<ItemEntry2>?,
) : ValueSource3<List<ItemProd>> {
    override fun provideValue(): List<ItemProd> {
        return items.orEmpty().sortedBy { it.position }.map { it.toItem() }
    }
}
