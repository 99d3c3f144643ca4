/*
 * Wraps a map Value as a theme identifier and offers predefined constants.
 */
package unnamed

import com.mapbox.bindgen.Value

data class ThemeValue(val value: Value) {

    constructor(s: String) : this(Value(s))

    companion object {
        // INITIAL is built with Value.valueOf, while the others go through the string constructor.
        val INITIAL = ThemeValue(Value.valueOf("ThemeValue.INITIAL"))
        val DEFAULT = ThemeValue("default")
        val FADED = ThemeValue("faded")
        val MONOCHROME = ThemeValue("monochrome")
    }
}
