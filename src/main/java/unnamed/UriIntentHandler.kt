/*
 * Resolves a deep link from an input's URI and intent, wrapping the result in SuccessResult and
 * any failure in CallFailure. Cancellation is rethrown rather than wrapped, so coroutine
 * cancellation still propagates.
 */
package unnamed

import android.content.Intent
import android.net.Uri

import java.util.concurrent.CancellationException

class UriIntentHandler(private val holder: DeepLinkResolverHolder) : AbstractFlowOperator() {
    suspend fun handle(input: DeepLinkInput): Any {
        return try {
            val uri: Uri = input.uri
            val intent: Intent = input.intent
            SuccessResult(holder.resolver.resolve(DeepLinkInput(uri, intent)) as ResolvedDeepLink)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            CallFailure(e)
        }
    }
}
