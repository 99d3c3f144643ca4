package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable
import com.mapbox.bindgen.Value
import kotlin.jvm.JvmField

/**
 * Two instances with equal values compare equal, but only the INITIAL object itself counts as
 * unset, because that check is by reference.
 */
@Immutable
data class StringValue(
    override val value: Value
) : ValueState {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun isInitialized(): Boolean {
        // The INITIAL sentinel instance marks a value that has not been set yet.
        return this !== INITIAL
    }

    companion object {
        @JvmField
        val INITIAL = StringValue(value = Value("StringValue.INITIAL"))

        init {
            Value.nullValue()
        }
    }
}
