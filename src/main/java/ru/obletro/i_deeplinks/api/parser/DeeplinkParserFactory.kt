/*
 * Parser contract for each link factory: it inspects the possibly null Uri and returns
 * DeeplinkType.None for links it does not handle.
 */
package ru.obletro.i_deeplinks.api.parser

import android.content.Intent
import android.net.Uri
import ru.obletro.domain.notifications.DeeplinkType

interface DeeplinkParserFactory {

    suspend fun parse(params: Params): DeeplinkType

    class Params(
        val uri: Uri?,
        val originalIntent: Intent?,
    )
}
