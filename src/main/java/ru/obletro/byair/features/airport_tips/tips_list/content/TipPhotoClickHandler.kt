/*
 * Forwards a click on a tip's photo as a TipPhotoClicked event carrying both the tip id and the
 * clicked photo to the view-event callback.
 */
package ru.obletro.byair.features.airport_tips.tips_list.content

import ru.obletro.domain.airport.tips.AirportTipPhoto

import unnamed.AirportTipsViewEvent as AirportTipsListEvent

class TipPhotoClickHandler(
    private val onViewEvent: (AirportTipsListEvent) -> Unit
) : (Long, AirportTipPhoto) -> Unit {
    override fun invoke(tipId: Long, photo: AirportTipPhoto) {
        onViewEvent(AirportTipsListEvent.TipPhotoClicked(tipId, photo))
    }
}
