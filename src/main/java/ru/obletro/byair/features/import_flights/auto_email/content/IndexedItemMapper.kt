package ru.obletro.byair.features.import_flights.auto_email.content

// Applies the mapper to the list element at the given index.
class IndexedItemMapper<T, R>(val mapper: (T) -> R, val list: List<T>) : (Int) -> R {
    /**
     * An index outside the list's bounds throws IndexOutOfBoundsException before the mapper runs.
     */
    override fun invoke(index: Int): R {
        return mapper(list[index])
    }
}
