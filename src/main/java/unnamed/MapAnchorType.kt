package unnamed

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Anchor value compared and hashed by its lowercase string only, so equal strings mean equal
 * anchors.
 */
class MapAnchorType internal constructor(private val value: String) : MapAnchor {
    override fun getValue() = value

    override fun equals(other: Any?): Boolean {
        if (other is MapAnchorType && this.value == other.value) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "FillTranslateAnchor(value=$value)"
    }

    companion object {
        /**
         * Specifies that the translation will be relative to the map.
         */
        @JvmField
        val MAP = MapAnchorType("map")

        /**
         * Specifies that the translation will be relative to the viewport.
         */
        @JvmField
        val VIEWPORT = MapAnchorType("viewport")

        /**
         * Convert string value to fill-translate-anchor value.
         * @param value type as string
         * @return [MapAnchorType] value for given argument
         */
        @JvmStatic
        fun valueOf(value: String): MapAnchorType {
            // Matches only the uppercase names "MAP" and "VIEWPORT", not the stored lowercase
            // values; any other string, including "map", throws.
            when (value) {
                "MAP" -> return MAP
                "VIEWPORT" -> return VIEWPORT

            }
            throw RuntimeException("FillTranslateAnchor.valueOf does not support [$value]")
        }
    }
}
