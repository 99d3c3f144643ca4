/*
 * Creates paywall deeplinks and resolves incoming links to OpenPaywall with an optional referral
 * code. A link on the AppsFlyer host skips every path check and suspends on
 * awaitReferralCodeRequest to get the code. Any other link matches on the paywall path or on a ref
 * query parameter.
 */
package ru.obletro.i_deeplinks.impl.factories

import android.net.Uri
import ru.obletro.domain.notifications.DeeplinkType
import ru.obletro.i_deeplinks.api.DeeplinkEntryFactory
import ru.obletro.i_deeplinks.api.parser.DeeplinkParserFactory
import ru.obletro.i_deeplinks.data.CreateDeeplinkType
import ru.obletro.i_deeplinks.feature_request.AwaitReferralCodeRequest

internal class PaywallDeeplinkFactory(
    private val host: String,
    private val appsFlyerHost: String,
    private val awaitReferralCodeRequest: AwaitReferralCodeRequest,
) : DeeplinkEntryFactory<CreateDeeplinkType.Paywall> {

    override suspend fun create(params: CreateDeeplinkType.Paywall): String = Uri.parse(host)
        .buildUpon()
        .appendPath(Path)
        .build()
        .toString()

    override suspend fun parse(params: DeeplinkParserFactory.Params): DeeplinkType {
        val uri = params.uri ?: return DeeplinkType.None
        val isAppsFlyer = uri.host == appsFlyerHost
        if (isAppsFlyer) {
            // Suspends until the request completes, and its result is passed straight into
            // OpenPaywall.
            val refCode = awaitReferralCodeRequest()
            return DeeplinkType.OpenPaywall(refCode)
        }
        val referralCode = uri.getQueryParameter("ref")
        val path = uri.lastPathSegment
        // Either condition is enough. A link with ref=ABC on any path opens the paywall with ABC,
        // while the bare paywall path opens it with a null code.
        if (path != Path && referralCode == null) return DeeplinkType.None
        return DeeplinkType.OpenPaywall(referralCode)
    }

    companion object {

        const val Path = "paywall"
    }
}
