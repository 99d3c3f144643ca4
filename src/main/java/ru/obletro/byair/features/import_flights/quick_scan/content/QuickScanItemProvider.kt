package ru.obletro.byair.features.import_flights.quick_scan.content

/**
 * Maps a list index to the result of [transform] applied to the item at that index.
 */
internal class QuickScanItemProvider(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The index must be valid for items, and transform receives the raw element, which may be
        // null.
        return transform(items.get(index))
    }
}
