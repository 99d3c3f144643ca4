/*
 * Looks up items by a numeric index and returns transform(item), as a plain function.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content

class IndexedItemMapper(
    private val transform: (Any) -> Any,
    private val items: List<Any>
) : (Any) -> Any {
    /**
     * A fractional index is truncated, so 2.7 picks items[2].
     */
    override fun invoke(index: Any): Any = transform(items[(index as Number).toInt()])
}
