package ru.obletro.common_ui.airport_tip

import androidx.compose.runtime.Immutable
import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.domain.airport.tips.AirportTipPhoto
import ru.obletro.domain.airport.tips.AirportUserRating

/** One airport tip as its card shows it: category, text, photos and the vote row. */
@Immutable
data class AirportTipCard(
    val id: Long,
    val category: AirportTipCategory,
    val text: String,
    val photos: List<AirportTipPhoto>,
    val rating: AirlineRules,
) {
    /** The vote row: the counts, this user's vote, and whether voting is open. */
    @Immutable
    data class AirlineRules(
        val upvoteCount: Int,
        val downvoteCount: Int,
        val userRating: AirportUserRating,
        val isDisabled: Boolean,
    )
}
