/*
 * Function reference whose invoke casts the bound receiver to PaywallV3Vm and the argument to
 * Throwable, calls handleError and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.obletro.byair.features.paywallv3.PaywallV3Vm

class PaywallErrorHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(error: Any?): Any? {
        (receiver as PaywallV3Vm).handleError(error as Throwable)
        return Unit
    }
}
