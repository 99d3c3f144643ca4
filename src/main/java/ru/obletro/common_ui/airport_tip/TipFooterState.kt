package ru.obletro.common_ui.airport_tip

import androidx.compose.runtime.Immutable
import ru.obletro.domain.airport.tips.AirportTipAuthorInfo

/**
 * What the footer of an airport tip shows (the name its footer gives it): the author with the tip's
 * details, or the "chosen by travellers" banner with its optional text.
 */
@Immutable
sealed interface TipFooterState {
    data class Author(
        val author: AirportTipAuthorInfo,
        val details: String,
    ) : TipFooterState

    data class BannerState(
        val text: String?,
    ) : TipFooterState
}
