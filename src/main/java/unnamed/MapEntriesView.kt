/*
 * Exposes a MapBuilder's entries as a live set view, where size, emptiness, clearing and iteration
 * all go straight to the backing map. Membership and removal find the key's slot with findKey,
 * where a negative index means the key is absent, then compare the value at that slot. An entry
 * therefore matches only when both key and value are equal. Adding through the view always throws,
 * and every removing operation calls checkIsMutable on the map first.
 */
package unnamed

class MapEntriesView(val map: MapBuilder) : EntrySetBase(0) {
    override val size: Int
        get() = map.size

    override fun add(element: MutableMap.MutableEntry<Any?, Any?>): Boolean = throw UnsupportedOperationException()
    override fun addAll(element: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean = throw UnsupportedOperationException()
    override fun containsEntry(element: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        val index = map.findKey(element.key)
        if (index < 0) return false
        return map.valuesArray!![index] == element.value
    }

    override fun clear() = map.clear()
    /**
     * Elements that are not map entries count as not contained, which makes the whole result
     * false.
     */
    override fun containsAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>) =
        elements.all { ((it as Any?) as? MutableMap.MutableEntry<Any?, Any?>)?.let { entry -> containsEntry(entry) } ?: false }

    override fun removeEntry(element: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        map.checkIsMutable()
        val index = map.findKey(element.key)
        if (index < 0) return false
        if (map.valuesArray!![index] != element.value) return false
        map.removeEntryAt(index)
        return true
    }

    override fun removeAll(element: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        map.checkIsMutable()
        return super.removeAll(element)
    }

    override fun retainAll(element: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        map.checkIsMutable()
        return super.retainAll(element)
    }

    override fun isEmpty(): Boolean = map.isEmpty()
    override fun iterator(): MutableIterator<MutableMap.MutableEntry<Any?, Any?>> = EntryIterator(map)
}
