/*
 * Wraps a Value as a state whose equality and hash follow the wrapped value, while the shared
 * INITIAL instance marks an unset state.
 */
package unnamed

import com.mapbox.bindgen.Value

class BooleanValueState(override val value: Value): ValueHolder21 {
    companion object {
        val INITIAL = BooleanValueState(Value("BooleanValue.INITIAL"))

        init {
            Value.nullValue()
        }
    }

    override fun isValid(): Boolean {
        // This is an identity check, so a separate instance wrapping an equal Value still counts
        // as valid even though it equals INITIAL.
        return this !== INITIAL
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is BooleanValueState) {
            return false
        }

        if (value != other.value) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "BooleanValue(value=$value)"
    }
}
