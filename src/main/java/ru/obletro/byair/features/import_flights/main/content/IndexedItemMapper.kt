package ru.obletro.byair.features.import_flights.main.content

import kotlin.jvm.internal.Lambda

class IndexedItemMapper(
    val function: (Any?) -> Any?,
    val list: List<Any?>,
) : Lambda<Any?>(1),
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The argument must be a Number used as an index into list, so a value outside 0 until
        // list.size throws.
        return function.invoke(list[(p1 as Number).toInt()])
    }
}
