/*
 * Wraps any value, including null, so that equality and hashing follow the wrapped value, with
 * null hashing to 0. The companion's shared MissingValue marker is turned back into null by
 * valueOrNull.
 */
package unnamed

class NullableValue(val value: Any?) {

    override fun equals(other: Any?): Boolean {
        return other is NullableValue && value == other.value
    }

    override fun hashCode() = value?.hashCode() ?: 0

    override fun toString(): String = if (value is ValueHolder) {
        value.toString()
    } else {
        "Value($value)"
    }

    companion object {
        /** Shared [MissingValue] marker instance. */
        @JvmField
        val UNINITIALIZED = MissingValue()

        /**
         * Returns [value] unless it is a [MissingValue], otherwise null.
         */
        @JvmStatic
        fun valueOrNull(value: Any?): Any? = if (value !is MissingValue) {
            value
        } else {
            null
        }
    }
}
