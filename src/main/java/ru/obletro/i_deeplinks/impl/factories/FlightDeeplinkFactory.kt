/*
 * Builds and reads single-flight deeplinks. create appends the flight path to the host with
 * exactly one ID query parameter. parse accepts a URI, or shared text parsed as one, whose last
 * segment is that path and which has at least one numeric ID; any other input yields None.
 */
package ru.obletro.i_deeplinks.impl.factories

import android.content.Intent
import android.net.Uri
import ru.obletro.domain.notifications.DeeplinkType
import ru.obletro.i_deeplinks.api.DeeplinkEntryFactory
import ru.obletro.i_deeplinks.api.parser.DeeplinkParserFactory
import ru.obletro.i_deeplinks.data.CreateDeeplinkType

internal class FlightDeeplinkFactory(
    private val host: String,
) : DeeplinkEntryFactory<CreateDeeplinkType.Flight> {

    override suspend fun create(params: CreateDeeplinkType.Flight): String = Uri.parse(host)
        .buildUpon()
        .appendPath(Path)
        .apply {
            // Only one ID is written and a non-null codeshareId takes precedence, so params with
            // both give host/flight?codeshareId=7 and the flight id is dropped.
            if (params.codeshareId != null) {
                appendQueryParameter(
                    QueryCodeshareId,
                    params.codeshareId.toString()
                )
            } else {
                appendQueryParameter(
                    QueryFlightId,
                    params.id.toString()
                )
            }
        }
        .build()
        .toString()

    override suspend fun parse(params: DeeplinkParserFactory.Params): DeeplinkType {
        // Falls back to a link shared as plain text
        val uri = params.uri
            ?: params.originalIntent?.getStringExtra(Intent.EXTRA_TEXT)?.let { Uri.parse(it) }
            ?: return DeeplinkType.None
        // Only the last path segment is compared and the host is never checked, so any link ending
        // in /flight passes this step.
        val path = uri.lastPathSegment ?: return DeeplinkType.None
        if (path != Path) return DeeplinkType.None
        // A missing or non-numeric value becomes null rather than an error; for example, id=abc
        // yields null.
        val flightId = uri.getQueryParameter(QueryFlightId)?.toLongOrNull()
        val codeshareId = uri.getQueryParameter(QueryCodeshareId)?.toLongOrNull()
        if (flightId == null && codeshareId == null) {
            return DeeplinkType.None
        }
        return DeeplinkType.OpenFlight(flightId, codeshareId)
    }

    companion object {

        const val Path = "flight"
        const val QueryFlightId = "id"
        const val QueryCodeshareId = "codeshareId"
    }
}
