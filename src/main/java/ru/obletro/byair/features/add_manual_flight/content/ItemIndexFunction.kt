package ru.obletro.byair.features.add_manual_flight.content

import unnamed.FlightItem

// Content type of a list item: every item uses the default null type.
internal class ItemIndexFunction(private val items: List<FlightItem>) :
    (Int) -> Any? {
    /**
     * Reads the item only so an out-of-range index throws like the content lookup does.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
