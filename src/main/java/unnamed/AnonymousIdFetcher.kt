/*
 * Reads an anonymous id from the provider's result and wraps it as SuccessResult, or as
 * CallFailure for any error other than coroutine cancellation.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException

internal class AnonymousIdFetcher(
    private val context: Context,
    private val idProvider: PrefsProvider,
) {
    suspend fun fetchAnonymousId(): CallResult {
        return try {
            val anonymousId = idProvider.provide().getAnonymousId(context)
            // A blank id is treated as a failure and ends up as CallFailure.
            check(anonymousId.isNotBlank()) { "facebook anonymous id unavailable" }
            SuccessResult(anonymousId)
        } catch (exception: CancellationException) {
            // Cancellation has to propagate, because the Throwable catch below would otherwise
            // turn a cancelled coroutine into a CallFailure.
            throw exception
        } catch (exception: Throwable) {
            CallFailure(exception)
        }
    }
}
