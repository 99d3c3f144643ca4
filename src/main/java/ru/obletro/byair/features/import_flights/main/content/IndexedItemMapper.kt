/*
 * Maps a list index to function applied to that element; index must be an in-range Number.
 */
package ru.obletro.byair.features.import_flights.main.content

import kotlin.jvm.internal.Lambda

class IndexedItemMapper(
    val function: (Any?) -> Any?,
    val list: List<Any?>,
) : Lambda<Any?>(1),
    (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        return function.invoke(list[(index as Number).toInt()])
    }
}
