/*
 * Maps an index to transform(items[index]); an index outside items throws
 * IndexOutOfBoundsException before transform runs.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_currency.content

internal class ItemAtIndexMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(
        items[index],
    )
}
