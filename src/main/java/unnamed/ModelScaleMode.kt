package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable
import com.mapbox.bindgen.Value

/**
 * Defines a model scale mode.
 *
 * Possible values are:
 *  - "map"
 *  - "viewport"
 *
 */
@Immutable
class ModelScaleMode(private val value: Value) : ColorHolder {

    /**
     * True for every value except the INITIAL marker, including NULL.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun isNotInitial(): Boolean {
        return this != INITIAL
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelScaleMode) return false
        // Equality relies only on the wrapped Value, so separately built instances with the same
        // content are equal.
        if (value != other.value) return false
        return true
    }

    override fun getValue(): Value {
        return value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "ModelScaleModeValue(value=$value)"
    }

    companion object {
        /**
         * ModelScaleModeValue with null value.
         */
        val NULL = ModelScaleMode(Value.nullValue())

        /**
         * Initial ModelScaleModeValue.
         */
        @JvmField
        val INITIAL: ModelScaleMode = ModelScaleMode(Value.valueOf("ModelScaleModeValue.INITIAL"))

        /**
         * Map value type of the ModelScaleModeValue.
         */
        val MAP = ModelScaleMode(Value("map"))

        /**
         * Viewport value type of the ModelScaleModeValue.
         */
        val VIEWPORT = ModelScaleMode(Value("viewport"))
    }
}
