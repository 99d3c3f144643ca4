package ru.obletro.byair.features.user_tips.content

import kotlin.jvm.functions.Function1
import unnamed.UserAirportTipItem

/**
 * Maps a list index to that item's id, used as a stable lazy-list key.
 */
internal class UserAirportTipKeyLambda(
    // The key selector is inlined into invoke, so the instance itself is not used.
    key: (UserAirportTipItem) -> Any,
    private val items: List<UserAirportTipItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = items[index].id
}
