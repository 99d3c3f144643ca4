/*
 * Resolves a numeric index to the item at that position and returns the non-null ItemTransform
 * result for it.
 */
package ru.obletro.byair.features.airport_tips.user_tips.content

import unnamed.ItemTransform

class ItemByIndexMapper(
    private val transform: ItemTransform,
    private val items: List<Any?>,
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        val index = (arg as Number).toInt()
        val item = items[index]
        return transform(item)
    }
}
