/*
 * Maps an index to transform applied to that list element; out-of-range indexes throw.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.content

internal class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
