package unnamed

import com.mapbox.maps.MapboxExperimental

/**
 * Types of `LineWidthUnit`
 */
@MapboxExperimental
class LineWidthUnit(override val value: String) : MapAnchor {
    companion object {

        /**
         * Line width is set in pixels.
         */
        @JvmField
        val PIXELS: LineWidthUnit = LineWidthUnit("pixels")

        /**
         * Line width is set in meters.
         */
        @JvmField
        val METERS: LineWidthUnit = LineWidthUnit("meters")

        /**
         * Returns the corresponding `LineWidthUnit` object from a value.
         *
         * @param value the value.
         * @return a LineWidthUnit.
         */
        @JvmStatic
        fun valueOf(value: String): LineWidthUnit {
            // Matches the upper-case names, not the lower-case stored values, so valueOf("pixels")
            // throws.
            return when (value) {
                "PIXELS" -> PIXELS
                "METERS" -> METERS
                else -> {
                    throw RuntimeException("LineWidthUnit.valueOf does not support [$value]")
                }
            }
        }
    }

    /**
     * Equality and hash depend only on value, so an instance built separately with "meters" equals
     * METERS.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LineWidthUnit) {
            return other.value == value
        }
        return false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "LineWidthUnit(value=$value)"
    }
}
