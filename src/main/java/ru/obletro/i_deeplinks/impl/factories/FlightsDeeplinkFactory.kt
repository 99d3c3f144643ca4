/*
 * Creates and recognises the search-flights deeplink, which carries no parameters. create appends
 * the searchFlights path to the host, and parse maps any URI whose last segment equals that path
 * to OpenSearchFlights, whatever its host or query.
 */
package ru.obletro.i_deeplinks.impl.factories

import android.net.Uri
import ru.obletro.domain.notifications.DeeplinkType
import ru.obletro.i_deeplinks.api.DeeplinkEntryFactory
import ru.obletro.i_deeplinks.api.parser.DeeplinkParserFactory
import ru.obletro.i_deeplinks.data.CreateDeeplinkType

internal class FlightsDeeplinkFactory(
    private val host: String,
) : DeeplinkEntryFactory<CreateDeeplinkType.Flights> {

    override suspend fun create(params: CreateDeeplinkType.Flights): String = Uri.parse(host)
        .buildUpon()
        .appendPath(Path)
        .build()
        .toString()

    override suspend fun parse(params: DeeplinkParserFactory.Params): DeeplinkType {
        // Unlike the single-flight parser, this one has no fallback to shared text, so an intent
        // without a URI never matches.
        val uri = params.uri ?: return DeeplinkType.None
        val path = uri.lastPathSegment ?: return DeeplinkType.None
        if (path != Path) return DeeplinkType.None
        return DeeplinkType.OpenSearchFlights
    }

    companion object {

        const val Path = "searchFlights"
    }
}
