// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saves the locals of a suspended addCandidate call in param1 to param6, index and label, so that
 * the call can continue where it stopped.
 */
class ParamContinuation(
    val owner: FlightOverviewRegionSelector,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var param1: Any? = null
    var param2: Any? = null
    var param3: Any? = null
    var param4: Any? = null
    var param5: Any? = null
    var param6: Any? = null
    var index: Int = 0
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // The null and 0 arguments are placeholders, so the resumed call must rely on the fields
        // saved here rather than on these values.
        return owner.addCandidate(null, 0, null, null, this)
    }
}
