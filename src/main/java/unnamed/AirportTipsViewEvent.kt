package unnamed

import ru.obletro.domain.airport.tips.AirportTipPhoto

/**
 * Clicks that the airport tips list screen sends from its toolbar, filter, error view and tip cards.
 */
sealed interface AirportTipsViewEvent {
    object OnToolbarBackClick : AirportTipsViewEvent
    object OnToolbarIconClick : AirportTipsViewEvent
    object OnBackIconClicked : AirportTipsViewEvent
    object OnAddTipClick : AirportTipsViewEvent
    object OnRetryErrorClick : AirportTipsViewEvent
    object OnFilterSelected : AirportTipsViewEvent
    object OnResetFilter : AirportTipsViewEvent
    class TipClicked(val tipId: Long) : AirportTipsViewEvent
    class TipActionClicked(val tipId: Long) : AirportTipsViewEvent
    class TipPhotoClicked(val tipId: Long, val photo: AirportTipPhoto) : AirportTipsViewEvent
}
