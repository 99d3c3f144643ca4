package ru.obletro.byair.features.travel_docs.content

/** Применяет [mapper] к элементу [items] по индексу. */
class IndexedItemMapper<T, R>(
    private val mapper: (T) -> R,
    private val items: List<T>,
) : (Int) -> R {
    /**
     * Throws if index is outside items; the mapper sees only the element, never the index.
     */
    override fun invoke(index: Int): R = mapper(items[index])
}
