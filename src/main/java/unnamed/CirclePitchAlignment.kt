/*
 * Wraps a string value as a MapAnchor, with two predefined constants holding lowercase values.
 */
package unnamed

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

data class CirclePitchAlignment(override val value: String) : MapAnchor {

    companion object {
        @JvmField
        val MAP: CirclePitchAlignment = CirclePitchAlignment("map")

        @JvmField
        val VIEWPORT: CirclePitchAlignment = CirclePitchAlignment("viewport")

        @JvmStatic
        fun valueOf(value: String): CirclePitchAlignment {
            // Matches only the uppercase constant names, not the lowercase stored values; for
            // example valueOf("map") throws RuntimeException.
            return when (value) {
                "MAP" -> CirclePitchAlignment.MAP
                "VIEWPORT" -> CirclePitchAlignment.VIEWPORT
                else -> throw RuntimeException(
                    "CirclePitchAlignment.valueOf does not support [$value]"
                )
            }
        }
    }
}
