/*
 * Maps typed preference keys to values in insertion order, and can be frozen against writes.
 * Writes go through set, which checks the guard and stores defensive copies of byte arrays and
 * sets. Reads and asMap copy byte arrays again, so callers never share array storage with the map.
 * copy and freeze both rebuild from asMap, giving a mutable or a frozen snapshot respectively.
 */
package unnamed

import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

public class PreferenceMap(entries: LinkedHashMap<PreferenceKey<*>, Any?>, isFrozen: Boolean) {
    val entries = entries
    /**
     * Set once at construction; when true, every set call throws IllegalStateException.
     */
    val mutationGuard = AtomicBoolean(isFrozen)

    public val asMap: Map<PreferenceKey<*>, Any?>
        get() {
            // Capacity is at least 16, even for small maps.
            val copied = LinkedHashMap<PreferenceKey<*>, Any?>(
                mapCapacity(entries.size)
                    .coerceAtLeast(16)
            )

            for ((key, value) in entries) {
                val copy = if (value is ByteArray) {
                    value.copyOf()
                } else {
                    value
                }

                copied[key] = copy
            }

            // The returned view is read-only, and each call builds a fresh copy.
            return Collections.unmodifiableMap(copied)
        }

    public constructor(isFrozen: Boolean) : this(entries = LinkedHashMap<PreferenceKey<*>, Any?>(), isFrozen = isFrozen)

    fun checkMutable() {
        if (mutationGuard.get()) {
            throw IllegalStateException("Do mutate preferences once returned to DataStore.")
        }
    }

    @Suppress("UNCHECKED_CAST")
    public operator fun <T> get(key: PreferenceKey<T>): T? {
        // A missing key yields null.
        val value = entries[key] ?: return null

        if (value is ByteArray) {
            return value.copyOf() as T
        }

        return value as T
    }

    public operator fun <T> set(key: PreferenceKey<T>, value: T?) {
        checkMutable()

        when (value) {
            null -> {
                checkMutable()
                entries.remove(key)
            }

            is Set<*> -> {
                // Sets are snapshotted and wrapped read-only, so later changes to the caller's set
                // don't leak in.
                val copy = value.toSet()
                entries[key] = Collections.unmodifiableSet(copy)
            }

            is ByteArray -> {
                entries[key] = value.copyOf()
            }

            else -> {
                entries[key] = value
            }
        }
    }

    public fun copy(): PreferenceMap {
        return PreferenceMap(entries = LinkedHashMap(asMap), isFrozen = false)
    }

    public fun freeze(): PreferenceMap {
        return PreferenceMap(
            entries = LinkedHashMap(asMap),
            isFrozen = true
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PreferenceMap) return false

        // A shared backing map counts as equal at once. Otherwise the sizes must match, and each
        // value must be found under the same key, with byte arrays compared by content.
        if (other.entries === entries) return true
        if (other.entries.size != entries.size) return false
        if (other.entries.isEmpty()) return true

        for ((key, value) in other.entries) {
            val foundValue = entries[key] ?: return false

            if (value is ByteArray) {
                if (foundValue !is ByteArray || !value.contentEquals(foundValue)) {
                    return false
                }
            } else if (value != foundValue) {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        // Sums only the value hashes, so the result doesn't depend on entry order; byte arrays
        // hash by content to agree with equals.
        var result = 0

        for ((_, value) in entries) {
            val valueHash = if (value is ByteArray) {
                Arrays.hashCode(value)
            } else {
                value.hashCode()
            }

            result += valueHash
        }

        return result
    }

    override fun toString(): String {
        val text = entries.entries.joinToString(
            separator = ",\n",
            prefix = "{\n",
            postfix = "\n}",
        ) { (key, value) ->
            val valueString = when (value) {
                is ByteArray -> Arrays.toString(value)
                else -> value.toString()
            }

            "${key.name} = $valueString"
        }

        return text
    }
}
