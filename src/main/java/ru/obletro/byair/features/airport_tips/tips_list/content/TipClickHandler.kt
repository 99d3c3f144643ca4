/*
 * Wraps a tip id in a TipClicked event and forwards it to the view-event callback.
 */
package ru.obletro.byair.features.airport_tips.tips_list.content

import unnamed.AirportTipsViewEvent as AirportTipsListEvent

class TipClickHandler(
    private val onViewEvent: (AirportTipsListEvent) -> Unit
) : (Long) -> Unit {
    override fun invoke(tipId: Long) {
        onViewEvent(AirportTipsListEvent.TipClicked(tipId))
    }
}
