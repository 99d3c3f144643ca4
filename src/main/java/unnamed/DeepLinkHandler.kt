/*
 * Builds and parses app links for one route kind, chosen by the constructor integer. buildUrl
 * casts the request to the class that matches that integer and appends path segments and query
 * parameters onto a fixed base URL. process reads an incoming URI and returns the matching route
 * or NoMatch. Both methods use the same segment and parameter names, so links built for kinds 0,
 * 1, 2, 4, 5 and the default kind parse back. Kinds 3 and 6 build an empty string but still parse
 * incoming links.
 */
package unnamed

import android.content.Intent
import androidx.core.net.toUri

internal class DeepLinkHandler(private val type: Int) : DeepLinkRoute {
    /**
     * A request of the wrong class throws ClassCastException; any type other than 0 to 6 falls to
     * the paywall link.
     */
    override fun buildUrl(destination: RouteRequest, params: RouteContext): String = when (type) {
        0 -> (destination as AirportReaderRequest).let {
            "https://flights.example/".toUri()
                .buildUpon()
                .appendPath("airport")
                .appendQueryParameter("iata", it.iata)
                .appendQueryParameter("id", it.id.toString())
                .build()
                .toString()
        }

        1 -> (destination as AirportTipsRequest).let {
            "https://flights.example/".toUri()
                .buildUpon()
                .appendPath("airport_tips")
                .appendQueryParameter("iata", it.iata)
                .appendQueryParameter("id", it.id.toString())
                .build()
                .toString()
        }

        2 -> (destination as MagicLinkRequest).let {
            "https://flights.example/".toUri()
                .buildUpon()
                .appendPath("auth")
                .appendPath("magic-link")
                .appendQueryParameter("token", it.token)
                .build()
                .toString()
        }

        3 -> ""

        4 -> (destination as FlightRouteRequest).let {
            val uri = "https://flights.example/".toUri().buildUpon().appendPath("flight")
            (when (val codeshareId = it.codeshareId) {
                // Only one identifier is sent: codeshareId 9 with id 5 gives flight?codeshareId=9,
                // and id 5 is dropped.
                null -> uri.appendQueryParameter("id", it.id.toString())
                else ->
                    uri.appendQueryParameter("codeshareId", codeshareId.toString())
            }).build().toString()
        }

        // The request's fields are not used, but the cast still rejects a request of another
        // class.
        5 -> (destination as SearchRouteRequest).let {
            "https://flights.example/".toUri().buildUpon().appendPath("searchFlights").build().toString()
        }

        6 -> ""

        else -> "https://flights.example/".toUri().buildUpon().appendPath("paywall").build().toString()
    }

    /**
     * Every branch returns NoMatch when the URI is null or a required parameter is missing.
     */
    override suspend fun process(token: DeepLinkInput): DeepLinkResponse = when (type) {
        0 -> token.uri?.let { uri ->
            when {
                uri.lastPathSegment == "airport" -> {
                    val iata = uri.getQueryParameter("iata")
                    // A non-numeric id such as "abc" becomes null through toLongOrNull, which
                    // leads to NoMatch.
                    val id = uri.getQueryParameter("id")?.toLongOrNull()

                    when {
                        iata != null && id != null -> AirportRoute(iata, id)
                        else -> NoMatch
                    }
                }

                else -> NoMatch
            }
        } ?: NoMatch

        1 -> token.uri?.let { uri ->
            when {
                uri.lastPathSegment == "airport_tips" -> {
                    val iata = uri.getQueryParameter("iata")
                    val id = uri.getQueryParameter("id")?.toLongOrNull()

                    when {
                        iata != null && id != null -> AirportTipsRoute(iata, id)
                        else -> NoMatch
                    }
                }

                else -> NoMatch
            }
        } ?: NoMatch

        2 -> token.uri?.let { uri ->
            when {
                uri.lastPathSegment == "magic-link" -> {
                    val token = uri.getQueryParameter("token")
                    when {
                        token != null -> MagicLinkRoute(token)
                        else -> NoMatch
                    }
                }

                else -> NoMatch
            }
        } ?: NoMatch

        3 -> token.uri?.let { uri ->
            when {
                // Matches on the last path segment or on the host, so a link whose host is
                // "flight_compensations" also matches; isFinancial is always false.
                uri.lastPathSegment == "flight_compensations" || uri.host == "flight_compensations" -> FlightCompensationsRoute(
                    isFinancial = false,
                )

                else -> NoMatch
            }
        } ?: NoMatch

        // With no URI, the intent's EXTRA_TEXT is parsed as a whole into a URI, so shared text
        // that is exactly a flight link still resolves.
        4 -> (
            token.uri ?: token.intent?.getStringExtra(Intent.EXTRA_TEXT)
                ?.let { text -> text.toUri() }
            )?.let { uri ->
            when {
                uri.lastPathSegment == "flight" -> {
                    val id = uri.getQueryParameter("id")?.toLongOrNull()
                    val codeshareId = uri.getQueryParameter("codeshareId")?.toLongOrNull()
                    // Either identifier is enough, and both are passed through as parsed,
                    // including when both are present.
                    if (id != null || codeshareId != null) {
                        FlightRoute(id = id, codeshareId = codeshareId)
                    } else {
                        NoMatch
                    }
                }

                else -> NoMatch
            }
        } ?: NoMatch

        5 -> token.uri?.let { uri ->
            when {
                uri.lastPathSegment == "searchFlights" -> SearchFlightsRoute
                else -> NoMatch
            }
        } ?: NoMatch

        6 -> {
            // Needs "invite" as the last segment and either "friends" just before it or "friends"
            // as the host. With a single segment, getOrNull(-1) gives null, so only the host check
            // applies.
            val code = token.uri?.takeIf {
                it.lastPathSegment == "invite" &&
                ("friends" == it.pathSegments.getOrNull(it.pathSegments.lastIndex - 1) || it.host == "friends")
            }?.getQueryParameter("code")
            // A code that is missing, empty or only whitespace gives NoMatch.
            if (!code.isNullOrBlank()) InviteRoute(code) else NoMatch
        }

        else -> token.uri?.let { uri ->
            when {
                // Any URI with a ref parameter matches, whatever its path; when the match comes
                // from the path alone, referrer is null.
                uri.lastPathSegment == "paywall" ||
                 uri.getQueryParameter("ref") != null -> PaywallRoute(
                    referrer = uri.getQueryParameter("ref"),
                )

                else -> NoMatch
            }
        } ?: NoMatch
    }
}
