/*
 * Builds and recognizes airport links that carry an IATA code and a numeric id as query
 * parameters. create appends the path and both parameters to host, and parse accepts only a Uri
 * whose last segment matches and whose parameters are both present.
 */
package ru.obletro.i_deeplinks.impl.factories

import android.net.Uri
import ru.obletro.domain.notifications.DeeplinkType
import ru.obletro.i_deeplinks.api.DeeplinkEntryFactory
import ru.obletro.i_deeplinks.api.parser.DeeplinkParserFactory
import ru.obletro.i_deeplinks.data.CreateDeeplinkType

internal class AirportDeeplinkFactory(private val host: String) :
    DeeplinkEntryFactory<CreateDeeplinkType.Airport> {

    /**
     * Example: iata SVO and id 5 give {host}/airport?iata=SVO&id=5.
     */
    override suspend fun create(params: CreateDeeplinkType.Airport): String? = Uri.parse(host)
        .buildUpon()
        .appendPath(Path)
        .appendQueryParameter(QueryIata, params.iata)
        .appendQueryParameter(QueryId, params.id.toString())
        .build()
        .toString()

    override suspend fun parse(params: DeeplinkParserFactory.Params): DeeplinkType {
        val uri = params.uri ?: return DeeplinkType.None
        val path = uri.lastPathSegment ?: return DeeplinkType.None
        // Only the last segment is compared, so any path before airport is accepted.
        if (path != Path) return DeeplinkType.None
        val iata = uri.getQueryParameter(QueryIata) ?: return DeeplinkType.None
        // A non-numeric or out-of-range id makes toLongOrNull return null, which rejects the link.
        val id = uri.getQueryParameter(QueryId)?.toLongOrNull() ?: return DeeplinkType.None

        return DeeplinkType.OpenAirport(iata = iata, id = id)
    }

    companion object {
        const val Path = "airport"

        const val QueryIata = "iata"
        const val QueryId = "id"
    }
}
