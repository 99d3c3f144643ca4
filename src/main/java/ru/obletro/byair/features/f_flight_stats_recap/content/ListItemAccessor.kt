package ru.obletro.byair.features.f_flight_stats_recap.content

class ListItemAccessor(private val items: List<String>) {

    // Reads the item at the index; the resulting content type is always null
    operator fun invoke(index: Int): String? {
        // Throws for an index outside items, even though the value is discarded.
        items[index]
        return null
    }
}
