package ru.obletro.byair.features.travel_docs.content

/** Обращается к элементу [items] по индексу и всегда возвращает null. */
class ItemIndexLookup(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The element is read only so that a bad index still throws, while every valid index gives
     * null.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
