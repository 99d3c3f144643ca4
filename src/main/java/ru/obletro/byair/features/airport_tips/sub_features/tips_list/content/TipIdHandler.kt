/*
 * Turns a tip id into a Share action and passes it to onSelect.
 */
package ru.obletro.byair.features.airport_tips.sub_features.tips_list.content

import unnamed.AirportTipsListAction

class TipIdHandler(
    private val onSelect: (AirportTipsListAction) -> Unit
) : (Long) -> Unit {

    override fun invoke(tipId: Long) {
        onSelect(AirportTipsListAction.Share(tipId))
    }
}
