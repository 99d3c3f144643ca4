/*
 * Wraps one HeldValue. Two holders are equal when their values are equal, and hashCode comes from
 * the value to stay consistent with equals.
 */
package unnamed

class ValueHolder3(@JvmField val value: HeldValue) : ValueHolder() {
    override fun getValue(): HeldValue = value

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ValueHolder3) {
            return false
        }
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()
}
