/*
 * Resolves an incoming Uri and Intent, either possibly null, into a DeeplinkType, which is never
 * null.
 */
package ru.obletro.i_deeplinks.api.parser

import android.content.Intent
import android.net.Uri
import ru.obletro.domain.notifications.DeeplinkType

interface DeeplinkParser {
    suspend operator fun invoke(params: Params): DeeplinkType

    class Params(
        val uri: Uri?,
        val intent: Intent?,
    )
}
