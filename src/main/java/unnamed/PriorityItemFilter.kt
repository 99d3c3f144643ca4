/*
 * Keeps a set of items tagged with a priority and toggles membership on each accepts call. An item
 * that is already present has every matching entry removed, and a new item is added with the
 * caller's priority. accepts relies on contains to choose the branch, and getIds reads back the
 * ids of whatever is currently held.
 */
package unnamed

import java.util.HashSet

class PriorityItemFilter(
    val priority: Int,
    val entries: HashSet<FilterEntry>
) : ItemFilter {

    /**
     * Returns true on both branches, so callers learn nothing about whether the item was added or
     * removed.
     */
    override fun accepts(item: PayloadData.Item, priority: Int): Boolean {
        return if (contains(item)) {
            val currentEntries = entries
            val iterator = currentEntries.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().payload == item) {
                    // Removing through the iterator lets the set shrink mid-loop without a
                    // concurrent modification error.
                    iterator.remove()
                }
            }
            true
        } else {
            entries.add(FilterEntry(item, priority))
            true
        }
    }

    fun getIds(): ArrayList<Long> {
        val currentEntries = entries
        val list = ArrayList<Long>(Amount(currentEntries, 10))
        for (entry in currentEntries) {
            list.add(entry.payload.id)
        }
        return list
    }

    fun contains(item: PayloadData): Boolean {
        val currentEntries = entries
        // An empty set short-circuits to false before any iteration.
        if (currentEntries != null && currentEntries.isEmpty()) {
            return false
        }
        val iterator = currentEntries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().payload == item) {
                return true
            }
        }
        return false
    }
}
