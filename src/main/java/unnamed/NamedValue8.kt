/*
 * Pairs a property name with a raw value that is converted to a Mapbox Value once, at
 * construction. If the conversion rejects the value, the error is rethrown with the property name
 * added to the message.
 */
package unnamed

import com.mapbox.bindgen.Value

internal class NamedValue8 (val name: String, val rawValue: Any?) {
    val value: Value

    init {
        val converted: Value
        try {
            converted = (this.rawValue as Any).toValue()
        }
        catch (t: IllegalArgumentException) {
            // The new exception takes the original exception's cause as its own cause, not the
            // original exception itself.
            throw IllegalArgumentException("Incorrect property value for " + `name` + ": " + t.message, t.cause)
        }

        this.value = converted
    }

    override fun toString(): String {
        return String.format("%s: %s", `name`, this.rawValue)
    }
}
