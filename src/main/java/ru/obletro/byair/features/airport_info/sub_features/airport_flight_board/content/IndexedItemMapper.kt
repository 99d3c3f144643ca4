package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content

import kotlin.jvm.internal.Lambda

/**
 * The **IndexedItemMapper** class provides the [Lambda] that maps the item at an index with [mapper].
 *
 * @property items The original [List].
 * @property mapper The [Any] item mapper.
 */
class IndexedItemMapper(
    private val mapper: (Any) -> Any?,
    private val items: List<Any>,
) : Lambda<Any?>(1), (Int) -> Any? {
    /**
     * Returns the mapped item at [index].
     */
    override fun invoke(index: Int): Any? = items[index].let(mapper)
}
