/*
 * Builds email sign-in links with the token as a query parameter and maps them back to
 * EmailLinkAuth. create adds two path segments under host, while parse checks only the final one,
 * so the auth segment before it is never verified.
 */
package ru.obletro.i_deeplinks.impl.factories

import android.net.Uri
import ru.obletro.domain.notifications.DeeplinkType
import ru.obletro.i_deeplinks.api.DeeplinkEntryFactory
import ru.obletro.i_deeplinks.api.parser.DeeplinkParserFactory
import ru.obletro.i_deeplinks.data.CreateDeeplinkType

/**
 * Deeplink for magic link authentication via email
 * Format: {host}/auth/magic-link?token={token}
 */
internal class EmailAuthDeeplinkFactory(private val host: String) :
    DeeplinkEntryFactory<CreateDeeplinkType.EmailAuth> {

    override suspend fun create(params: CreateDeeplinkType.EmailAuth): String? = Uri.parse(host)
        .buildUpon()
        .appendPath(PathAuth)
        .appendPath(PathMagicLink)
        .appendQueryParameter(QueryToken, params.token)
        .build()
        .toString()

    override suspend fun parse(params: DeeplinkParserFactory.Params): DeeplinkType {
        val uri = params.uri ?: return DeeplinkType.None
        // A Uri with no path segments has a null last segment and is rejected here.
        val path = uri.lastPathSegment ?: return DeeplinkType.None
        if (path != PathMagicLink) return DeeplinkType.None
        // A link whose token parameter is missing gives DeeplinkType.None instead of a failed
        // sign-in.
        val token = uri.getQueryParameter(QueryToken) ?: return DeeplinkType.None

        return DeeplinkType.EmailLinkAuth(token)
    }

    companion object {
        const val PathAuth = "auth"
        const val PathMagicLink = "magic-link"

        const val QueryToken = "token"
    }
}
