package ru.obletro.byair.features.user_flight_stats_full.sub_features.airports.content

import unnamed.AirportsListItem

internal class ListItemGetter(
    private val items: List<AirportsListItem>,
) : (Int) -> Any? {
    /**
     * Always returns null, so every row shares one content type; items[index] still throws for an
     * out-of-range index.
     */
    override fun invoke(index: Int): Any? {
        // The item is read, but no content type is assigned to it
        items[index]
        return null
    }
}
