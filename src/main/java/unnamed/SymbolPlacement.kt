/*
 * A Compose-immutable wrapper around a map Value for symbol placement. The companion keeps only
 * INITIAL, and isNotInitial tests for it by identity. Equality, hashing and text are all derived
 * from the wrapped value.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable
import com.mapbox.bindgen.Value
import kotlin.jvm.JvmField

@Immutable
class SymbolPlacement(override val value: Value) : ISymbolPlacement {

    public companion object {
        @JvmField
        public val INITIAL = SymbolPlacement(Value.valueOf("SymbolPlacementValue.INITIAL"))

        init {
            // The remaining placement values are constructed but not retained.
            SymbolPlacement(Value.nullValue())
            SymbolPlacement(Value("point"))
            SymbolPlacement(Value("line"))
            SymbolPlacement(Value("line-center"))
        }
    }

    /**
     * True for every value except [INITIAL].
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun isNotInitial(): Boolean = this !== SymbolPlacement.INITIAL

    /**
     * Equality compares only the wrapped value, while isNotInitial compares by reference, so a
     * distinct instance holding INITIAL's value equals INITIAL but still reports true from
     * isNotInitial.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymbolPlacement) return false

        if (value != other.value) return false

        return true
    }

    /**
     * The hash comes from the same value that equals compares.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "SymbolPlacementValue(value=$value)"
    }
}
