/*
 * Wraps a throwable as a failed call result. Its equality and hash depend only on that throwable,
 * and it prints as Error(error=...).
 */
package unnamed

class CallFailure(@JvmField val error: Throwable) : CallResult<Nothing>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CallFailure) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error.hashCode()
        return result
    }

    override fun toString() = "Error(error=$error)"
}
