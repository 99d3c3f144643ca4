package ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts.content

import unnamed.AircraftsListItem

// Content type of a list row: every row uses the default (null) type.
class ListItemGetter(
    val items: List<AircraftsListItem>
) : (Int) -> Any? {
    /**
     * Reads the row so an out-of-range position fails here too, then returns null for every row.
     */
    override fun invoke(position: Int): Any? {
        items[position]
        return null
    }
}
