package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.content

import unnamed.FilterArlineItem

class DefaultItemKey(private val items: List<FilterArlineItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items still throws here before null is returned.
        items[index]
        // All items share the same (null) content type.
        return null
    }
}
