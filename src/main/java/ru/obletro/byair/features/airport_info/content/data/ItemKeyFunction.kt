package ru.obletro.byair.features.airport_info.content.data

import unnamed.AirportScreenItem

// Reads the item at the given index and always yields null.
internal class ItemKeyFunction(private val items: List<AirportScreenItem>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index that is out of range.
        val item = items[index]
        return null
    }
}
