/*
 * A string-backed value type for map text pitch alignment. It has three predefined instances and a
 * lookup from upper-case names.
 */
package unnamed

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class TextPitchAlignment(override val value: String) : MapAnchor {
    /**
     * Equality and the hash depend only on value, so a new instance with the same string equals
     * the predefined one.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TextPitchAlignment) return false
        if (value != other.value) return false
        return true
    }
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "TextPitchAlignment(value=$value)"

    companion object {
        @JvmField
        val map: TextPitchAlignment = TextPitchAlignment("map")

        @JvmField
        val viewport: TextPitchAlignment = TextPitchAlignment("viewport")

        @JvmField
        val auto: TextPitchAlignment = TextPitchAlignment("auto")

        /**
         * Only upper-case names match; for example "MAP" gives map, whose value is "map", while
         * "map" or any other string throws RuntimeException.
         */
        @JvmStatic
        fun valueOf(value: String): TextPitchAlignment = when (value) {
            "MAP" -> TextPitchAlignment.map
            "VIEWPORT" -> TextPitchAlignment.viewport
            "AUTO" -> TextPitchAlignment.auto
            else -> throw RuntimeException("TextPitchAlignment.valueOf does not support [$value]")
        }
    }
}
