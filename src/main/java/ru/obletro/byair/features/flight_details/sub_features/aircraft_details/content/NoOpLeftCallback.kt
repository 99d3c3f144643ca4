/*
 * Does nothing when invoked; it serves as an inert left card callback.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content

internal object NoOpLeftCallback : () -> Unit {
    override fun invoke() { }
}
