/*
 * Maps the list element at an index through mapper; out-of-range indices throw.
 */
package ru.obletro.byair.features.flight_trip.details.content

internal class ListItemMapper(
    val mapper: (Any?) -> Any?,
    val list: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = mapper(list[index])
}
