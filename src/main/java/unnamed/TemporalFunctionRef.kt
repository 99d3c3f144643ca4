package unnamed

import java.time.temporal.TemporalAccessor
import kotlin.jvm.internal.FunctionReferenceImpl

class TemporalFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (TemporalAccessor) -> Any? {

    /**
     * Calls the bound receiver, which must be a DisplayFormatter, or the cast throws.
     */
    override fun invoke(p1: TemporalAccessor): Any? = (receiver as DisplayFormatter).fromTemporal(p1)
}
