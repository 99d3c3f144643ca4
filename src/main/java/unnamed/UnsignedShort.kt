package unnamed

class UnsignedShort(val rawValue: Short) : Comparable<UnsignedShort> {

    /**
     * Masks to 16 bits so negative raw values print as 32768..65535: raw -1 prints "65535".
     */
    override fun toString(): String = rawValue.toInt().and(0xFFFF).toString()

    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified other value, a negative number if it's less than other,
     * or a positive number if it's greater than other.
     */
    override fun compareTo(other: UnsignedShort): Int = (rawValue.toInt() and 0xffff).compareTo(other.rawValue.toInt() and 0xffff)

    /**
     * Compares raw bits. This agrees with compareTo because masking maps each Short to a distinct
     * Int.
     */
    override fun equals(other: Any?): Boolean = other is UnsignedShort && rawValue == other.rawValue

    override fun hashCode(): Int = rawValue.hashCode()

    companion object
}
