/*
 * Wraps AppsFlyer's callback-based invite-link generation in a suspend call. It builds a generator
 * carrying the sub1 value and asks it for a link. The success or error callback then resumes the
 * coroutine with an AttachResult, and a five-second limit turns a missing callback into a failure
 * instead of an endless wait.
 */
package unnamed

import android.content.Context
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.milliseconds

class AppsFlyerLinkGenerator(
    val context: Context
) {

    suspend fun generateLink(
        logTag: String,
        sub1: String
    ): AttachResult {
        Logger.log("$logTag: AppsFlyer GenerateLink started. sub1=$sub1")

        // withTimeoutOrNull cancels the suspended wait and yields null when neither callback
        // arrives within STANDARD_TIMEOUT (5000 ms); that null becomes a failure result below.
        val result = withTimeoutOrNull(STANDARD_TIMEOUT.milliseconds) {
            suspendCancellableCoroutine<AttachResult> { continuation ->
                val linkGenerator = ShareInviteHelper.generateInviteUrl(context)
                linkGenerator.addParameter("af_sub1", sub1)
                linkGenerator.generateLink(context, object : LinkGenerator.ResponseListener {
                    override fun onResponse(link: String) {
                        continuation.resume(AttachResult.AttachSuccess(link))
                    }

                    override fun onResponseError(error: String) {
                        continuation.resume(AttachResult.AttachFailure(RuntimeException(error)))
                    }
                })
            }
        }
        if (result == null) {
            Logger.log("$logTag: AppsFlyer GenerateLink timeout after ${STANDARD_TIMEOUT}ms")
            return AttachResult.AttachFailure(RuntimeException("AppsFlyer link generation timed out"))
        }
        return result
    }

    companion object {
        private const val STANDARD_TIMEOUT = 5000L
    }
}
