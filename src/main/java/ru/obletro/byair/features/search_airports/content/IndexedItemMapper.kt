/*
 * Applies mapper to the list element at index; the Number is converted with toInt and must be in
 * range.
 */
package ru.obletro.byair.features.search_airports.content

internal class IndexedItemMapper(private val mapper: (Any?) -> Any?, private val list: List<Any?>) :
    (Number) -> Any? {
    override fun invoke(index: Number): Any? {
        return mapper(list[index.toInt()])
    }
}
