package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Function reference with a bound receiver that forwards an Int to DisplayFormatter.applyIntValue.
 */
internal class IntReceiverReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), (Int) -> Any? {

    /**
     * The bound receiver must be a DisplayFormatter instance, or the cast throws.
     */
    override fun invoke(p1: Int): Any? =
        DisplayFormatter.applyIntValue(this.receiver as DisplayFormatter, p1)
}
