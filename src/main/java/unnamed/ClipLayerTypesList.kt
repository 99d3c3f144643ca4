/*
 * Wraps a Mapbox Value in an immutable object that is compared by value, with one shared INITIAL
 * instance that marks "not set".
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable
import com.mapbox.bindgen.Value

/**
 * Wraps a [Value] holding a list of clip layer types.
 */
@Immutable
class ClipLayerTypesList(override val value: Value) : ColorHolder {
    /**
     * This is an identity check, not equals. A new instance wrapping the same Value as INITIAL
     * compares equal to INITIAL but still reports true here.
     */
    public override val isSet: Boolean
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) get() = this !== INITIAL

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipLayerTypesList) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Hashes only the wrapped value, which matches equals comparing only value.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "ClipLayerTypesListValue(value=$value)"
    }

    companion object {
        /**
         * Initial placeholder value of this type.
         */
        @JvmField
        val INITIAL = ClipLayerTypesList(Value.valueOf("ClipLayerTypesListValue.INITIAL"))

        init {
            ClipLayerTypesList(Value.nullValue())
        }
    }
}
