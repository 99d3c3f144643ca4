/*
 * Turns the shared action callback into a no-argument handler that sends a newly built
 * OpenSeatsAction on each call.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content

import unnamed.AircraftDetailsAction

internal class OpenAircraftSeatsAction(
    private val onAction: (AircraftDetailsAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        this.onAction(
            AircraftDetailsAction.OpenSeatsAction(),
        )
    }
}
