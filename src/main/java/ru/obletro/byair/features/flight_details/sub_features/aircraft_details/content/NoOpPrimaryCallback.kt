/*
 * Does nothing when invoked; it serves as an inert first-card callback.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content

internal object NoOpPrimaryCallback : () -> Unit {
    override fun invoke() { }
}
