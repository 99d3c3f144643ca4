package ru.obletro.byair.features.user_flight_stats_full.sub_features.routes.content

import unnamed.ListItem

/**
 * Тип контента элемента списка по индексу; у элементов он не задан.
 */
class ListItemGetter(private val items: List<ListItem>) : Function1<Int, Any?> {

    /**
     * Reads the item at the index but always returns null, so every row shares one content type.
     */
    override fun invoke(modifier: Int): Any? {
        val item = items[modifier]
        return null
    }
}
