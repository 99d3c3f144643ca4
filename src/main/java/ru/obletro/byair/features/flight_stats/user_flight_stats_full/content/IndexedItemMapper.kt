/*
 * Adapts an index-based callback: index i yields transform(items[i]), and an out-of-range index
 * throws.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

internal class IndexedItemMapper<T>(
    private val transform: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = transform(items[index])

}
