/*
 * Turns a tip id into a Complaint action and passes it to onSelect, for the card's complaint
 * callback.
 */
package ru.obletro.byair.features.airport_tips.sub_features.tips_list.content

import unnamed.AirportTipsListAction

class TipActionHandler(
    private val onSelect: (AirportTipsListAction) -> Unit
) : (Long) -> Unit {

    override fun invoke(tipId: Long) {
        onSelect(AirportTipsListAction.Complaint(tipId))
    }
}
