/*
 * Maps an index to transform applied to the element of items at that index; an out-of-range index
 * throws.
 */
package ru.obletro.byair.features.invite_friends.content

class ItemMapLambda(
    val transform: (Any?) -> Any?,
    val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return transform(item)
    }
}
