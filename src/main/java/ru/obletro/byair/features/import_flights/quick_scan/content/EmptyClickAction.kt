package ru.obletro.byair.features.import_flights.quick_scan.content

/**
 * Click handler that does nothing.
 */
object EmptyClickAction : () -> Unit {
    /**
     * Intentionally empty, for banners that take a click handler but should not react.
     */
    override fun invoke() {
    }
}
