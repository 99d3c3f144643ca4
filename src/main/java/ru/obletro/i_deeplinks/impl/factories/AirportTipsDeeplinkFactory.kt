/*
 * Builds and recognizes airport tips links with an IATA code and numeric id as query parameters.
 * create appends the path and parameters to host, and parse returns OpenAirportTips only when the
 * last segment and both parameters check out, otherwise DeeplinkType.None.
 */
package ru.obletro.i_deeplinks.impl.factories

import android.net.Uri
import ru.obletro.domain.notifications.DeeplinkType
import ru.obletro.i_deeplinks.api.DeeplinkEntryFactory
import ru.obletro.i_deeplinks.api.parser.DeeplinkParserFactory
import ru.obletro.i_deeplinks.data.CreateDeeplinkType

internal class AirportTipsDeeplinkFactory(private val host: String) :
    DeeplinkEntryFactory<CreateDeeplinkType.AirportTips> {

    /**
     * Example: iata LED and id 12 give {host}/airport_tips?iata=LED&id=12.
     */
    override suspend fun create(params: CreateDeeplinkType.AirportTips): String? = Uri.parse(host)
        .buildUpon()
        .appendPath(Path)
        .appendQueryParameter(QueryIata, params.iata)
        .appendQueryParameter(QueryId, params.id.toString())
        .build()
        .toString()

    override suspend fun parse(params: DeeplinkParserFactory.Params): DeeplinkType {
        val uri = params.uri ?: return DeeplinkType.None
        val path = uri.lastPathSegment ?: return DeeplinkType.None
        // Only the last segment is compared, so any path before airport_tips is accepted.
        if (path != Path) return DeeplinkType.None
        val iata = uri.getQueryParameter(QueryIata)
            ?: return DeeplinkType.None
        // An id that is not a valid Long, such as 12a, becomes null and rejects the link.
        val id = uri.getQueryParameter(QueryId)?.toLongOrNull()
            ?: return DeeplinkType.None

        return DeeplinkType.OpenAirportTips(
            iata = iata,
            id = id
        )
    }

    companion object {
        const val Path = "airport_tips"

        const val QueryIata = "iata"
        const val QueryId = "id"
    }
}
