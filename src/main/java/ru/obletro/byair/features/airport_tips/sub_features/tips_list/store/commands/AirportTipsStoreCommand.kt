/*
 * Defines the tips-list store's three commands as a sealed set, so code matching on them can list
 * every case without else.
 */
package ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands

import ru.obletro.domain.airport.tips.AirportTipCategory

sealed interface AirportTipsStoreCommand {

    class LoadTips(val airportId: Long, val category: AirportTipCategory?) : AirportTipsStoreCommand

    class RateTip(val tipId: Long, val upvote: Boolean) : AirportTipsStoreCommand

    object CheckCanAddTips : AirportTipsStoreCommand

}
