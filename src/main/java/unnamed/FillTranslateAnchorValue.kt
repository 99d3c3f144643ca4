/*
 * Wraps a map Value as a fill-translate-anchor setting that is compared and hashed by the wrapped
 * Value alone. INITIAL marks an unset setting. isNotInitial tests identity, so only the INITIAL
 * instance itself counts as initial.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable
import com.mapbox.bindgen.Value
import kotlin.jvm.JvmField

@Immutable
class FillTranslateAnchorValue(override val value: Value) : ColorHolder {

    /**
     * Whether this value is anything other than [INITIAL].
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun isNotInitial() = this !== Companion.INITIAL

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two instances wrapping equal Values are equal.
        if (other !is FillTranslateAnchorValue) return false
        return value == other.value
    }

    override fun hashCode() = value.hashCode()

    override fun toString() = "FillTranslateAnchorValue(value=$value)"

    companion object {
        @JvmField
        val INITIAL = FillTranslateAnchorValue(Value.valueOf("FillTranslateAnchorValue.INITIAL"))

        init {
            FillTranslateAnchorValue(Value.nullValue())
            FillTranslateAnchorValue(Value("map"))
            FillTranslateAnchorValue(Value("viewport"))
        }
    }
}
