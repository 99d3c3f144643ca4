/*
 * Holds a suspended fetch's step, saved state, flow and result; resume stores the result, then
 * re-enters owner.fetch with null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class FetchContinuation(
    private val owner: FetchOwner
) {
    var step: ScreenEvents.Step? = null
    var savedState: Any? = null
    var flow: Flow<*>? = null
    var result: Any? = null

    suspend fun resume(result: Any?): Any? {
        this.result = result
        return owner.fetch(null)
    }
}
