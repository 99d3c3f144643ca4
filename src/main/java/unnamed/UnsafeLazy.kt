/*
 * Computes a value lazily on first read without any locking, then drops the initializer so that it
 * can be collected.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

// Both fields are assigned by the creator; UninitializedValue marks a value not computed yet.
class UnsafeLazy: LazyValue, Serializable {
    @JvmField
    var initializer: (() -> Any?)? = null
    @JvmField
    var _value: Any? = null

    override val value: Any?
        get() {
            // The check is by identity against the marker, so a null result still counts as
            // computed and the initializer is never run twice.
            if (_value === UninitializedValue) {
                _value = initializer!!.invoke()
                initializer = null
            }
            return _value
        }

    /**
     * Direct deserialization is rejected. writeReplace serializes an InitializedValue instead,
     * which computes the value first.
     */
    @Throws(InvalidObjectException::class)
    private fun readObject(ois: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    private fun writeReplace(): Any {
        return InitializedValue(value)
    }

    override fun isComputed(): Boolean {
        return _value !== UninitializedValue
    }

    override fun toString(): String {
        return if (isComputed()) value.toString() else "Lazy value not initialized yet."
    }
}
