package ru.obletro.byair.features.flight_trip.details.content

import unnamed.LayoverListItem

/**
 * Тип контента элемента списка по индексу: не задан, всегда null.
 */
private class ListItemAccessor(
    private val items: List<LayoverListItem>,
) : Function1<Int, Any?> {

    /**
     * An out-of-range index still throws, because the list is read before null is returned.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
