package ru.obletro.byair.features.flights_tab.content

import kotlin.jvm.internal.Lambda

// Maps a list index to the value the mapper gives for the item at that index.
class ItemMapperLambda(
    val mapper: (Any?) -> Any?,
    val items: List<Any?>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The index must be a Number within the bounds of items; otherwise the cast or the get throws.
     */
    override fun invoke(index: Any?): Any? {
        // Any Number is truncated to Int, so 2.9 would select index 2.
        val intIndex = (index as Number).toInt()
        return mapper.invoke(items[intIndex])
    }
}
