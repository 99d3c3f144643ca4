package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxExperimental
import kotlin.jvm.JvmField

/**
 * Value that indicates how to align the background's pitch relative to the map or viewport.
 */
@Immutable
@MapboxExperimental
class BackgroundPitchAlignment(override val value: Value) : ColorHolder {
    /**
     * Companion object with predefined values.
     */
    companion object {
        /**
         * Sentinel value to indicate that the property is not specified.
         */
        @JvmField
        val INITIAL = BackgroundPitchAlignment(Value.valueOf("BackgroundPitchAlignmentValue.INITIAL"))

        /**
         * Aligns the background's pitch to the map.
         */
        val MAP = BackgroundPitchAlignment(Value("map"))

        /**
         * Aligns the background's pitch to the viewport.
         */
        val VIEWPORT = BackgroundPitchAlignment(Value("viewport"))

        /**
         * Null value.
         */
        val NULL = BackgroundPitchAlignment(Value.nullValue())
    }

    /**
     * Identity check against INITIAL, so a separately built instance with an equal value still
     * counts as specified.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val isSpecified: Boolean
        get() = this !== INITIAL

    /**
     * Equality is by wrapped value only, so MAP equals any other instance wrapping "map".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackgroundPitchAlignment) {
            return false
        }
        return value == other.value
    }

    /**
     * Kept consistent with equals by hashing the same value.
     */
    override fun hashCode(): Int = value.hashCode()

    /**
     * Prints the Value type name rather than the class name.
     */
    override fun toString(): String = "BackgroundPitchAlignmentValue(value=$value)"
}
