/*
 * Turns an index into the transformed list item at that position.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.content

class ListItemMapper(
    val transform: (Any?) -> Any?,
    val items: List<Any?>,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // An index outside the list's range throws from the list access.
        return transform(items[index])
    }
}
