/*
 * Does nothing when invoked; it serves as an inert second-card callback.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content

internal object NoOpSecondaryCallback : () -> Unit {
    override fun invoke() { }
}
