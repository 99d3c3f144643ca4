/*
 * Looks up the item at a numeric index in items and returns transform applied to it.
 */
package ru.obletro.byair.features.airport_tips.user_tips.content

class ItemByIndexFunction(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val index = (arg as Number).toInt()
        val item = items[index]
        return transform(item)
    }
}
