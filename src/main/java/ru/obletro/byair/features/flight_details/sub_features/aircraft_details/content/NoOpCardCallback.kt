/*
 * Does nothing when invoked; it serves as an inert card callback.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content

internal object NoOpCardCallback : () -> Unit {
    override fun invoke() { }
}
