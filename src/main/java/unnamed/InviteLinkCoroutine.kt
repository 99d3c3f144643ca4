/*
 * Wraps AppsFlyer invite link generation as a suspend call. It sets the OneLink template id and
 * adds the two deep-link parameters. It then hands the continuation, together with deepLinkValue,
 * to InviteLinkResponseListener for link generation.
 */
package unnamed

import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.ShareInviteHelper
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException

private suspend fun AppsFlyerLinkGenerator.inviteLinkCoroutine(
    deepLinkSub1: String,
    deepLinkValue: String,
): Result<String> {

    return suspendCancellableCoroutine {
        try {
            AppsFlyerLib.getInstance().setAppInviteOneLink("ONELINK_ID")
            val linkGenerator = ShareInviteHelper.generateInviteUrl(context)
            linkGenerator.addParameter(
                "deep_link_sub1",
                deepLinkSub1,
            )
            linkGenerator.addParameter(
                "deep_link_value",
                deepLinkValue,
            )
            linkGenerator.generateLink(
                context,
                InviteLinkResponseListener(
                    deepLinkValue,
                    it,
                ),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged; any other setup error resumes the caller with
            // that exception, so a failed setup does not leave the coroutine suspended.
            throw e
        } catch (e: Throwable) {
            it.resumeWithException(e)
        }
    }
}
