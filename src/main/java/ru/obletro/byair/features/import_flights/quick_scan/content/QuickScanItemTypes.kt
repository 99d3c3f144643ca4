package ru.obletro.byair.features.import_flights.quick_scan.content

/**
 * Default content type for lazy list items: no specific type.
 */
internal object QuickScanItemTypes : (Any?) -> Any? {
    /**
     * Returning null for every item puts all items in one shared content type.
     */
    override fun invoke(p1: Any?): Any? = null
}
