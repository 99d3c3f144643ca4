/*
 * Pairs a property name with a value and converts the value to a bindgen Value once, when the
 * object is constructed.
 */
package unnamed

import com.mapbox.bindgen.Value

class NativeProperty<T> constructor(
    val propertyName: String,
    val value: T
) {

    val nativeValue: Value = run {
        try {
            valueOf(value as Any)
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("Incorrect property value for $propertyName: ${e.message}", e.cause)
        }
    }

    override fun toString(): String {
        return "%s: %s".format(propertyName, value)
    }
}
