package unnamed

class KClassValue(val value: String) : KClassValueBase() {

    /**
     * Equality and hashCode both depend only on value, keeping them consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KClassValue) return false

        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "KClassValue($value)"
}
