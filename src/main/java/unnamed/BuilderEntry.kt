/*
 * Presents one slot of a MapBuilder as a mutable map entry, reading the key and value directly
 * from the builder's keys and values arrays at a fixed index. The entry records the builder's
 * modCount when it is created. Every accessor and setValue compares against it first, so the entry
 * fails once the builder's count changes.
 */
package unnamed

import java.util.ConcurrentModificationException

internal class BuilderEntry<K, V>(
    private val backingMap: MapBuilder<K, V>,
    private val index: Int,
) : MutableMap.MutableEntry<K, V> {
    /**
     * Captured once at construction and never refreshed.
     */
    private val expectedModCount = backingMap.modCount

    override val key: K
        get () {
            checkForComodification()
            return backingMap.keys[index]
        }

    override val value: V
        get() {
            checkForComodification()
            // This requires the values array to already exist; if it is still null, the !! throws
            // NullPointerException.
            val b = backingMap.values!!
            return b[index] as V
        }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver gives 0 for null, so a null key or value
        // contributes 0 to the xor.
        return key.hashCode() xor value.hashCode()
    }

    override fun setValue(newValue: V): V {
        checkForComodification()
        backingMap.checkIsMutable()
        var values = backingMap.values
        // The values array is created lazily on the first write and sized to the keys array, so
        // every valid key index also has a value slot.
        if (values == null) {
            val length = backingMap.keys.size
            if (length < 0) {
                throw IllegalArgumentException("capacity must be non-negative.")
            }
            values = arrayOfNulls<Any?>(length)
            backingMap.values = values
        }
        val old = values[index]
        values[index] = newValue
        return old as V
    }

    override fun equals(other: Any?): Boolean {
        // Any Map.Entry with equal key and value compares equal, whatever its class.
        if (other !is Map.Entry<*, *>) return false
        return other.key == key && other.value == value
    }

    override fun toString(): String = "$key=$value"

    private fun checkForComodification() {
        if (backingMap.modCount != expectedModCount)
            throw ConcurrentModificationException("The backing map has been modified after this entry was obtained.")
    }
}
