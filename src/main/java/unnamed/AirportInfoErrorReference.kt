/*
 * Adapts a function reference into a (Throwable) -> Unit that sends each error to an
 * AirportInfoVm's handleError.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.obletro.byair.features.airport_info.AirportInfoVm

class AirportInfoErrorReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Throwable) -> Unit {
    /**
     * The receiver must be an AirportInfoVm, or the cast throws ClassCastException.
     */
    override fun invoke(p0: Throwable) {
        (receiver as AirportInfoVm).handleError(p0)
    }
}
