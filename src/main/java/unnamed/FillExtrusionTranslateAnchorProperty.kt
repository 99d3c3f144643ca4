package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable
import com.mapbox.bindgen.Value

/**
 * Controls the frame of reference for `fill-extrusion-translate`.
 */
@Immutable
class FillExtrusionTranslateAnchorProperty internal constructor(override val value: Value) :
    ColorHolder {

    /**
     * Reference check against INITIAL, so an equal value built separately still counts as not
     * initial.
     */
    override val isNotInitial: Boolean
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        get() = this !== INITIAL

    /**
     * Equality and hash depend only on the wrapped value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FillExtrusionTranslateAnchorProperty) return false
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "FillExtrusionTranslateAnchorValue(value=$value)"

    companion object {
        /**
         * Initial value
         */
        @JvmField
        val INITIAL = FillExtrusionTranslateAnchorProperty(Value.valueOf("FillExtrusionTranslateAnchorValue.INITIAL"))

        init {
            // These instances are created and dropped; they are not stored.
            FillExtrusionTranslateAnchorProperty(Value.nullValue())
            // The fill extrusion is translated relative to the map.
            FillExtrusionTranslateAnchorProperty(Value("map"))
            // The fill extrusion is translated relative to the viewport.
            FillExtrusionTranslateAnchorProperty(Value("viewport"))
        }
    }
}
