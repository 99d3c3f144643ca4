/*
 * Maps a list index to a null content type for LazyColumn rows.
 */
package ru.obletro.byair.features.user_tips.content

import kotlin.jvm.functions.Function1
import unnamed.UserAirportTipItem

internal class UserAirportTipContentTypeLambda(
    private val items: List<UserAirportTipItem>,
) : Function1<Int, Any?> {
    // Items have no content type.
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here before null is returned.
        items[index]
        return null
    }
}
