package ru.obletro.byair.features.flights_tab.content

/**
 * Content type lookup for the lazy list: null for every index.
 */
class ItemLookup(val items: List<Any>) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    // Indexing still throws for an out-of-range index, even though the result is discarded.
    items[index]
    // Every item shares the same (null) content type
    return null
  }
}
