/*
 * Wraps AppsFlyer's callback-based invite link generation in a suspending call that returns a
 * RequestResult. invoke sets the one-link template, adds the referral code and a fixed deep-link
 * value as parameters, then suspends until the listener reports a link or an error. The link
 * becomes a Success and the error becomes a Failure. A five-second timeout turns a callback that
 * never arrives into a Failure. Exceptions thrown while starting the request, other than
 * cancellation, also become a Failure.
 */
package ru.obletro.byair.domain.mediator.user

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import ru.obletro.i_user.feature_request.GenerateReferralLinkRequest

import unnamed.AppLogger
import unnamed.RequestResult

/**
 * Upper bound on waiting for either AppsFlyer callback; after it withTimeoutOrNull yields null,
 * which the run block turns into a Failure.
 */
private const val APPSFLYER_TIMEOUT_MS = 5_000L

class GenerateReferralLinkRequestImpl(
    private val appContext: Context,
) : GenerateReferralLinkRequest {

    override suspend operator fun invoke(code: String): RequestResult<String> {
        AppLogger.log("referral: AppsFlyer GenerateLink started. code=$code")
        return withTimeoutOrNull(APPSFLYER_TIMEOUT_MS) {
            suspendCancellableCoroutine { cont ->
                try {
                    AppsFlyerLib.getInstance().setAppInviteOneLink("cjVN")
                    val linkGenerator = ShareInviteHelper.generateInviteUrl(appContext)
                    linkGenerator.addParameter("deep_link_sub1", code)
                    linkGenerator.addParameter("deep_link_value", "referral")

                    linkGenerator.generateLink(appContext, object : LinkGenerator.ResponseListener {
                        override fun onResponse(link: String) {
                            AppLogger.log("referral: AppsFlyer onResponse. link=$link")
                            cont.resume(RequestResult.Success(link))
                        }

                        // The error text may be null, in which case the Failure carries the
                        // message "Unknown".
                        override fun onResponseError(error: String?) {
                            AppLogger.log("referral: AppsFlyer onResponseError. error=$error")
                            cont.resume(RequestResult.Failure(RuntimeException(error ?: "Unknown")))
                        }
                    })
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still cancels normally, instead of
                    // being caught below and reported as a Failure.
                    throw e
                } catch (e: Throwable) {
                    cont.resume(RequestResult.Failure(e))
                }
            }
        } ?: run {
            // A null here means the timeout fired before onResponse or onResponseError resumed the
            // continuation.
            AppLogger.log("referral: AppsFlyer GenerateLink timeout after ${APPSFLYER_TIMEOUT_MS}ms")
            RequestResult.Failure(RuntimeException("AppsFlyer link generation timed out"))
        }
    }
}
