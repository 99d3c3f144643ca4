/*
 * Wraps a Mapbox Value with value-based equality and keeps a shared INITIAL instance that serves
 * as the unset marker.
 */
package unnamed

import com.mapbox.bindgen.Value

class StringValueHolder6 constructor(override val `value`: Value) : ValueHolder21 {
    override fun isValid(): Boolean {
        // This checks identity, not equality: a separate holder built from an equal Value counts
        // as valid even though it equals INITIAL.
        return this !== StringValueHolder6.Companion.INITIAL
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        else {
            if (other !is StringValueHolder6) {
                return false
            }
            val that: StringValueHolder6 = other
            if ((`value` != that.`value`)) {
                return false
            }
            return true
        }
    }

    override fun hashCode(): Int {
        return `value`.hashCode()
    }

    override fun toString(): String {
        return "StringValue(" + "value=" + `value` + ")"
    }

    companion object {
        @JvmField
        val INITIAL: StringValueHolder6

        init {
            INITIAL = StringValueHolder6(Value("StringValue.INITIAL"))
            Value.nullValue()
        }
    }
}
