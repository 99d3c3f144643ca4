/*
 * Wraps a Long that is read as an unsigned 64-bit value, and orders and prints it without a sign.
 */
package unnamed

class UnsignedLong(val value: Long) : Comparable<UnsignedLong> {
    override fun compareTo(other: UnsignedLong): Int = java.lang.Long.compareUnsigned(this.value, other.value)

    override fun equals(other: Any?): Boolean {
        if (other is UnsignedLong) {
            if (value == other.value) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    // Formats the value as an unsigned decimal number
    override fun toString(): String {
        val signed = value
        if (signed >= 0L) {
            return signed.toString(10)
        }
        val radix = 10L
        // The unsigned shift halves the value so the division stays positive. For -1 (2^64-1) this
        // gives quotient 1844674407370955160 and remainder 15. Since 15 is at least 10, they
        // become 1844674407370955161 and 5, printed as 18446744073709551615.
        var quotient = (signed ushr 1) / radix shl 1
        var remainder = signed - quotient * radix
        if (remainder >= radix) {
            remainder -= radix
            quotient += 1L
        }
        return quotient.toString(10) + remainder.toString(10)
    }

    companion object
}
