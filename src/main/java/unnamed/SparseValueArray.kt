package unnamed

/**
 * Holds up to ten int values; a value counts as set when its index bit is set in [mask].
 */
class SparseValueArray {
    val values = IntArray(10)
    var mask = 0

    /**
     * Puts [value] in [values] at [index] if [index] is gte zero and lt [values] size
     */
    fun put(index: Int, value: Int) {
        // Out-of-range indices are ignored silently, leaving the mask and values unchanged.
        if (index < 0 || index >= values.size) {
            return
        }
        mask = mask or (1 shl index)
        values[index] = value
    }

    fun merge(other: SparseValueArray) {
        // Copies only entries set in the other array, so unset slots here are kept.
        for (i in 0 until 10) {
            if (other.mask and (1 shl i) != 0) {
                put(i, other.values[i])
            }
        }
    }

    /**
     * Returns the value at index 7, or 65535 if it is not set.
     */
    fun getPriority(): Int =
        if (mask and (1 shl 7) != 0) values[7]
        else 65535
}
