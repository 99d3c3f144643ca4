/*
 * Wraps a bindgen Value as a ColorHolder, with one shared sentinel instance that marks a color
 * that was never set.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable
import com.mapbox.bindgen.Value

@Immutable
data class ColorValue(override val value: com.mapbox.bindgen.Value) : ColorHolder {

    /**
     * Compares by identity, so only the shared initial object reports false; any other instance
     * counts as set, whatever value it holds.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun isSet(): Boolean = this !== Companion.initial

    companion object {
        @JvmField
        val initial: ColorValue = ColorValue(Value.valueOf("ColorValue.INITIAL"))

        init {
            // Builds the null-valued instance; the result is not kept.
            ColorValue(Value.nullValue())
        }
    }
}
