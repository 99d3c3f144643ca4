/*
 * Wraps a Mapbox Value as a line width unit, with preset constants in the companion object;
 * equality and hash code depend only on the wrapped value, while isCustom compares identity
 * against INITIAL.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxExperimental

/**
 * The unit in which a line's width is measured.
 */
@Immutable
@MapboxExperimental
public class LineWidthUnit2(override val value: Value) : ColorHolder {

    public companion object {
        /**
         * Initial value, used as the property's default.
         */
        @JvmField
        public val INITIAL: LineWidthUnit2 = LineWidthUnit2(Value.valueOf("LineWidthUnitValue.INITIAL"))

        /**
         * Null value.
         */
        public val NULL: LineWidthUnit2 = LineWidthUnit2(Value.nullValue())

        /**
         * Measures in pixels.
         */
        public val PIXELS: LineWidthUnit2 = LineWidthUnit2(Value("pixels"))

        /**
         * Measures in meters.
         */
        public val METERS: LineWidthUnit2 = LineWidthUnit2(Value("meters"))
    }

    /**
     * @suppress
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val isCustom: Boolean
        get() = this !== INITIAL

    /**
     * Instances are equal when their wrapped values are equal, so a separately built
     * LineWidthUnit2(Value("pixels")) equals PIXELS; isCustom still uses identity, so a copy that
     * equals INITIAL reports true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LineWidthUnit2) {
            return false
        }
        return value == other.value
    }

    /**
     * Derived from value alone to stay consistent with equals.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "LineWidthUnitValue(value=$value)"
}
