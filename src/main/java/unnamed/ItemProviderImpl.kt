/*
 * Adapts interval content into an item provider. Keys come from the key-index map, with the
 * intervals as fallback, and content types come from the intervals. bind draws each item inside
 * PinnableItem using the store's pinned items.
 */
package unnamed

import androidx.compose.runtime.Composable

class ItemProviderImpl(
    val scope: Store,
    val intervals: IntervalContent,
    val contentFactory: ItemScope,
    val keyIndexMap: KeyIndexMap
) : ItemAdapter
{
    // Counts entries in the intervals list.
    override val size: Int
        get() = intervals.getIntervals().size

    override fun get(i: Int): Any?
    {
        // When the map has no key for i, the interval content supplies one.
        return keyIndexMap.getKey(i) ?: intervals.getKey(i)
    }

    override fun getStableId(i: Int): Any
    {
        // Returns the interval's content type rather than a key.
        return intervals.getContentType(i)
    }

    @Composable
    override fun bind(index: Int, key: Any)
    {
        PinnableItem(key, index, scope.pinnedItems) {
            intervals.ItemContent(contentFactory, index)
        }
    }

    override fun indexOf(item: Any): Int
    {
        return keyIndexMap.getIndex(item)
    }

    // Only intervals take part, so providers that differ only in scope or key map compare equal.
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is ItemProviderImpl) return false

        return intervals == other.intervals
    }

    override fun hashCode(): Int
    {
        return intervals.hashCode()
    }
}
