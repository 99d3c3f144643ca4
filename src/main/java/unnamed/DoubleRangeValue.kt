/*
 * Wraps a map Value; only the shared INITIAL instance counts as invalid.
 */
package unnamed

import com.mapbox.bindgen.Value

data class DoubleRangeValue(override val value: Value) : ValueHolder21 {

    /**
     * This is an identity check, so an equal copy of INITIAL is still valid.
     */
    override val isValid: Boolean get() = this !== INITIAL

    companion object {
        val INITIAL = DoubleRangeValue(Value.valueOf("DoubleRangeValue.INITIAL"))

        init {
            Value.nullValue()
        }
    }
}
