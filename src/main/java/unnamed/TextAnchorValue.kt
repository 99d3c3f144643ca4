/*
 * Wraps a map Value that holds a text anchor setting, with INITIAL as a sentinel meaning that no
 * anchor was chosen.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Immutable

import com.mapbox.bindgen.Value

import kotlin.jvm.JvmField

/**
 * Stores the text anchor value information.
 *
 * @property value The value of the text anchor.
 */
@Immutable
internal data class TextAnchorValue(override val value: Value) : ColorHolder {

    /**
     * Checks identity, not equality. Only the INITIAL object itself counts as unspecified, so a
     * separate instance built from an equal Value still reports true.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun isSpecified(): Boolean = this !== INITIAL

    internal companion object {
        @JvmField
        val INITIAL: TextAnchorValue = TextAnchorValue(Value.valueOf("TextAnchorValue.INITIAL"))

        init {
            TextAnchorValue(Value.nullValue())
            TextAnchorValue(Value("center"))
            TextAnchorValue(Value("left"))
            TextAnchorValue(Value("right"))
            TextAnchorValue(Value("top"))
            TextAnchorValue(Value("bottom"))
            TextAnchorValue(Value("top-left"))
            TextAnchorValue(Value("top-right"))
            TextAnchorValue(Value("bottom-left"))
            TextAnchorValue(Value("bottom-right"))
        }
    }
}
