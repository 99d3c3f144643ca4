/*
 * Adapts a bound function reference into a one-argument function that passes its receiver, and the
 * argument as an Int, to IndexHandler.handleIndex.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

class ReceiverCallAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? =
        IndexHandler.handleIndex(receiver as IndexHandler, (value as Number).toInt())
}
