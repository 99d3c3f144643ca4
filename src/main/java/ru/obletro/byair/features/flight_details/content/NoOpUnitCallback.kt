/*
 * Shared no-argument handler that does nothing; passed where events are ignored.
 */
package ru.obletro.byair.features.flight_details.content

object NoOpUnitCallback : () -> Unit {
    override fun invoke() = Unit
}
