/*
 * Truncates any Number to Int, so 3.9 becomes 3, and passes it to the formatter's applyIntValue.
 */
package unnamed

class ReceiverIntReference(private val receiver: DisplayFormatter) : (Number) -> Any? {
    override fun invoke(p1: Number): Any? = receiver.applyIntValue(p1.toInt())
}
