package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.content

import unnamed.AirportsListItem

/**
 * Применяет [mapper] к элементу списка с данным индексом.
 */
class ListItemLookup(
    val mapper: (AirportsListItem) -> Any?,
    val items: List<AirportsListItem>,
) : (Int) -> Any? {
    /**
     * This throws IndexOutOfBoundsException if index is outside items. The mapper is called again
     * on every lookup.
     */
    override fun invoke(index: Int): Any? = mapper(items[index])
}
