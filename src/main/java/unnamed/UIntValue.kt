/*
 * Wraps an Int that is read as an unsigned 32-bit value for printing, ordering and equality.
 */
package unnamed

class UIntValue(val data: Int) : Comparable<UIntValue> {
    companion object Companion {
        @JvmStatic
        fun toUnsignedString(value: Int): String {
            // Masking the sign-extended Long keeps only the low 32 bits, so -1 prints as
            // 4294967295.
            val unsignedInt = value.toLong() and 0xFFFF_FFFFL
            return unsignedInt.toString()
        }
    }

    override fun toString(): String {
        return toUnsignedString(data)
    }

    override fun compareTo(other: UIntValue): Int {
        // Flipping the sign bit maps unsigned order onto signed order: 0 becomes Int.MIN_VALUE and
        // -1 becomes Int.MAX_VALUE, so -1 sorts above 1.
        return ((data xor Int.MIN_VALUE).compareTo(other.data xor Int.MIN_VALUE))
    }

    override fun equals(other: Any?): Boolean {
        return other is UIntValue && data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
