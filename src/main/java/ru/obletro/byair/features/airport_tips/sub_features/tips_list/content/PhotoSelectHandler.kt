/*
 * Wraps onSelect so that the tip card's photo callback, given a tip id and a photo, sends
 * PhotoSelect with both.
 */
package ru.obletro.byair.features.airport_tips.sub_features.tips_list.content

import ru.obletro.domain.airport.tips.AirportTipPhoto

import unnamed.AirportTipsListAction

class PhotoSelectHandler(
    private val onSelect: (AirportTipsListAction) -> Unit
) : (Long, AirportTipPhoto) -> Unit {

    override fun invoke(tipId: Long, photo: AirportTipPhoto) {
        onSelect(AirportTipsListAction.PhotoSelect(tipId, photo))
    }
}
