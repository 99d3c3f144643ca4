package unnamed

// Two callbacks sharing one class; mode 0 ignores a string, any other mode returns the given number.
class ValueForwarder(
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                // The cast only checks the type and throws if the value is not a String; the
                // result is discarded.
                value as String
                Unit
            }
            else -> value as Int
        }
    }
}
