/*
 * Key and value are copied from the iterator's last entry at construction; setValue writes through
 * only while the map's modCount still matches the iterator's expected count.
 */
package unnamed

import java.util.ConcurrentModificationException

/**
 * Map entry whose value changes are written back to the owner's map.
 */
class HashMapEntry(private val owner: MapEntryIterator) : MutableMap.MutableEntry<Any?, Any?> {
    override val key: Any? = owner.lastEntry!!.key
    private var current: Any? = owner.lastEntry!!.value

    override val value: Any?
        get() = current

    override fun setValue(newValue: Any?): Any? {
        if (owner.map.currentState().modCount != owner.expectedModCount) {
            throw ConcurrentModificationException()
        }
        val oldValue = current
        owner.map.put(key, newValue)
        current = newValue
        return oldValue
    }
}
