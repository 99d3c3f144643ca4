/*
 * Resolves links for one host by waiting up to two seconds for the link source's value and mapping
 * it to an invite or paywall route.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull

class OneLinkHostResolver(private val source: DeepLinkState) : CombinedStreamSource {

    override fun describe(context: LinkContext, options: LinkOptions): Any {
        // Only validates the context and returns a string with no content.
        checkContext(context)
        return ""
    }

    override suspend fun resolve(input: DeepLinkInput): DeepLinkData {
        val uri = input.uri
        // A null uri or any other host is rejected before any waiting.
        if (uri?.host != "app.links.example") return NoMatch

        // Null on timeout, which maps to NoMatch below.
        val af = withTimeoutOrNull(2.seconds) {
            source.await()
        }

        return when (af) {
            is TokenHolder5 -> InviteRoute(af.token)
            is DeepLinkValue -> PaywallRoute(af.value)
            is DeepLinkEmpty, is DeepLinkPassthrough, null -> NoMatch
        }
    }
}
