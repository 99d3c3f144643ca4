/*
 * Runs one step of a call, chosen by kind. Kind 0 calls the client directly, kind 1 runs step 0
 * inside owner.guard.execute, and other kinds request through the repository API.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class RetryingCallContinuation(val kind: Int, val owner: CallCoordinator) {

    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> owner.client.call()
            1 -> owner.guard.execute {
                RetryingCallContinuation(0, owner).invoke()
            }
            else -> try {
                val response = owner.repository.api.request("") as RequestResponse
                SuccessResult(response.value)
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Throwable) {
                CallFailure(cause)
            }
        }
    }
}
