/*
 * Wraps a z-order string as a typed value. Equality and hashing use only the string, so any
 * instance holding "auto" equals AUTO.
 */
package unnamed

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class SymbolZOrder(
    override val value: String,
) : ValueHolder {
    override fun equals(other: Any?): Boolean =
        other is SymbolZOrder && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "SymbolZOrder(value=$value)"

    companion object {
        @JvmField
        val AUTO = SymbolZOrder("auto")
        @JvmField
        val VIEWPORT_Y = SymbolZOrder("viewport-y")
        @JvmField
        val SOURCE = SymbolZOrder("source")
        /**
         * Matches the constant names, not the stored strings. For example, "VIEWPORT_Y" returns
         * the instance holding "viewport-y", while "viewport-y" itself throws.
         */
        @JvmStatic
        fun valueOf(symbolZOrder: String): SymbolZOrder = when (symbolZOrder) {
            "AUTO" -> AUTO
            "VIEWPORT_Y" -> VIEWPORT_Y
            "SOURCE" -> SOURCE
            else -> throw RuntimeException("SymbolZOrder.valueOf does not support [$symbolZOrder]")
        }
    }
}
