package ru.obletro.byair.features.add_manual_flight.content

import unnamed.FlightItem

class ItemIndexFunction(private val items: List<FlightItem>) : (Int) -> Any? {
    // Every item has a null content type; the lookup still checks the index.
    override fun invoke(index: Int): Any? {
        // The result is discarded, but the call still throws for an index outside items, so a bad
        // index fails here instead of yielding a null type.
        items.get(index = index)
        return null
    }
}
