/*
 * Turns a tip id into a TipActionClicked event and passes that event to the view-event callback.
 */
package ru.obletro.byair.features.airport_tips.tips_list.content

import unnamed.AirportTipsViewEvent as AirportTipsListEvent

class TipActionHandler(
    private val onViewEvent: (AirportTipsListEvent) -> Unit
) : (Long) -> Unit {
    override fun invoke(tipId: Long) {
        onViewEvent(AirportTipsListEvent.TipActionClicked(tipId))
    }
}
