package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Function reference with a bound receiver that forwards an Int to AppPreferences.applyIntValue.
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
     * The bound receiver must be an AppPreferences instance, or the cast throws.
     */
    override fun invoke(p1: Int): Any? =
        AppPreferences.applyIntValue(this.receiver as AppPreferences, p1)
}
