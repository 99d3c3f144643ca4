/*
 * Read-only Map base whose subclasses supply only the entry set; size, containsKey, containsValue,
 * get, equals, hashCode and toString all scan or delegate to it. Key and value views are built on
 * first access and kept in volatile fields, so later reads return the same view object.
 */
package unnamed

public abstract class AbstractReadOnlyMap<K, V>() : Map<K, V> {
    @Volatile
    @JvmField
    public var keySetCache: Set<K>? = null

    @Volatile
    @JvmField
    public var valuesCache: Collection<V>? = null

    public constructor(i: Int) : this()

    override val keys: Set<K>
        get() {
            // Built on the first read and reused; clearing keySetCache makes the next read build a
            // fresh view.
            if (keySetCache == null) {
                keySetCache = KeySetView(this, 2)
            }
            return keySetCache!!
        }

    override val size: Int
        get() = entries.size

    public override fun containsKey(key: K): Boolean {
        return findEntry(key) != null
    }

    override fun containsValue(value: V): Boolean {
        val entries = this.entries
        return entries.isNotEmpty() && entries.any { it.value == value }
    }

    override val values: Collection<V>
        get() {
            if (valuesCache == null) {
                valuesCache = ValuesView(this, 0)
            }
            return valuesCache!!
        }

    /**
     * Linear scan returning the first match, so a subclass must keep keys unique or size counts
     * more entries than get can reach.
     */
    fun findEntry(key: Any?): Map.Entry<K, V>? {
        return entries.firstOrNull { it.key == key }
    }

    abstract override val entries: Set<Map.Entry<K, V>>

    @Suppress("UNCHECKED_CAST")
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        if (size != other.size) return false
        val entries = other.entries
        return entries.isEmpty() || entries.all {
            val entry = it ?: return false
            val key = entry.key
            val value = entry.value
            // get cannot tell a missing key from a null value: comparing other {a=null} with ours
            // {b=1}, get(a) is null and matches, so containsKey(a) decides and returns false.
            val ourValue = get(key as K)
            value == ourValue && (ourValue != null || containsKey(key))
        }
    }

    override operator fun get(key: K): V? {
        return findEntry(key)?.value
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    final override fun isEmpty(): Boolean {
        return size == 0
    }

    final override fun toString(): String {
        // Prints entries as key=value pairs, e.g. "{a=1, b=2}", or "{}" when empty.
        return entries.joinToString(
            separator = ", ",
            prefix = "{",
            postfix = "}"
        ) { "${it.key}=${it.value}" }
    }

    companion object
}
