/*
 * Sends a list update carrying the given string to the repository's store and reports the outcome.
 * Cancellation is rethrown, and any other error comes back as a CallFailure.
 */
package unnamed

import java.util.concurrent.CancellationException

class CallExecutor(val service: ListSource) : AbstractFlowOperator() {
    suspend fun executeCall(s: String): CallResult {
        return try {
            (service as DefaultListSource).repository.store.update(ListUpdateAction(s, null))
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            CallFailure(t)
        }
    }
}
