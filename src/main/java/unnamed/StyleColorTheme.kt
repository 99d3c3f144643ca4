/*
 * Wraps a map ColorTheme and compares instances by that theme; DEFAULT holds a theme built from an
 * undefined null style value.
 */
package unnamed

import com.mapbox.bindgen.Value
import com.mapbox.maps.ColorTheme
import com.mapbox.maps.StylePropertyValue
import com.mapbox.maps.StylePropertyValueKind

class StyleColorTheme(val colorTheme: ColorTheme) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is StyleColorTheme && colorTheme == other.colorTheme
    }

    /**
     * The hash is the theme's hash times 31 plus 1, so equal themes always give equal hashes, as
     * equals requires.
     */
    override fun hashCode(): Int = colorTheme.hashCode() * 31 + 1

    /**
     * toString always reports isStyleDefault=true, whatever the theme is.
     */
    override fun toString(): String = "StyleColorTheme(colorTheme=$colorTheme, isStyleDefault=true)"

    companion object {
        val DEFAULT: StyleColorTheme = StyleColorTheme(
            ColorTheme.valueOf(StylePropertyValue(Value.nullValue(), StylePropertyValueKind.UNDEFINED))
        )

        init {
            ColorTheme.valueOf(StylePropertyValue(Value.nullValue(), StylePropertyValueKind.UNDEFINED))
        }
    }
}
