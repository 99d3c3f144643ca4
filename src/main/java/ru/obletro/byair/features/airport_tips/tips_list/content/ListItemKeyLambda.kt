/*
 * Maps a list position to a key by applying keyOf to the item at that index.
 */
package ru.obletro.byair.features.airport_tips.tips_list.content

import kotlin.jvm.internal.Lambda

class ListItemKeyLambda(
    private val keyOf: (Any?) -> Any?,
    private val items: List<Any?>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? = keyOf(items[index])
}
