/*
 * Recognizes flight compensations links when the name appears either as the Uri host or as its
 * last path segment, and builds no link of its own.
 */
package ru.obletro.i_deeplinks.impl.factories

import android.net.Uri
import ru.obletro.domain.notifications.DeeplinkType
import ru.obletro.i_deeplinks.api.DeeplinkEntryFactory
import ru.obletro.i_deeplinks.api.parser.DeeplinkParserFactory
import ru.obletro.i_deeplinks.data.CreateDeeplinkType

internal class FlightCompensationsDeeplinkFactory :
    DeeplinkEntryFactory<CreateDeeplinkType.FlightCompensations> {

    override suspend fun create(params: CreateDeeplinkType.FlightCompensations): String? = ""

    override suspend fun parse(params: DeeplinkParserFactory.Params): DeeplinkType {
        val uri = params.uri ?: return DeeplinkType.None
        val lastPathSegment = uri.lastPathSegment
        val host = uri.host

        // A link is rejected only when both the last segment and the host differ from
        // flight_compensations.
        if (lastPathSegment != Path && host != Path) {
            return DeeplinkType.None
        }

        // The flag is fixed at false, and no query parameter is read to change it.
        return DeeplinkType.OpenFlightCompensations(false)
    }

    companion object {
        const val Path = "flight_compensations"
    }
}
